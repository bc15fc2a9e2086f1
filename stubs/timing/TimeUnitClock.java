// Stand-in for a clock that counts in one TimeUnit (app.firebase.SettingsHolder kind 22 uses minutes).
package timing;

import java.util.concurrent.TimeUnit;

public final class TimeUnitClock {
    public final TimeUnit unit;

    public TimeUnitClock(TimeUnit unit) {
        this.unit = unit;
    }
}
