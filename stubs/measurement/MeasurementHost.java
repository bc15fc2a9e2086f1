// Stand-in for the analytics measurement host (not rebuilt): gives app.firebase.SettingsHolder.logLevelEvent its level loggers.
package measurement;

public class MeasurementHost {
    public final Service service = new Service();

    public static final class Service {
        private final EventCounters counters = new EventCounters();

        public EventCounters getCounters() {
            return counters;
        }
    }
}
