// Stand-in for the analytics measurement log (not rebuilt): one logger per level that app.firebase.SettingsHolder.logLevelEvent picks, writing to android.util.Log.
package measurement;

import android.util.Log;

public final class EventCounters {
    public final CounterLogger levelOne = new CounterLogger(Log.ERROR);
    public final CounterLogger levelTwoPrimary = new CounterLogger(Log.WARN);
    public final CounterLogger levelTwoAlternate = new CounterLogger(Log.WARN);
    public final CounterLogger levelTwoDefault = new CounterLogger(Log.WARN);
    public final CounterLogger levelFour = new CounterLogger(Log.DEBUG);
    public final CounterLogger levelFivePrimary = new CounterLogger(Log.VERBOSE);
    public final CounterLogger levelFiveAlternate = new CounterLogger(Log.VERBOSE);
    public final CounterLogger levelFiveDefault = new CounterLogger(Log.VERBOSE);
    public final CounterLogger levelOther = new CounterLogger(Log.INFO);
}
