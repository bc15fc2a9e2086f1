// Stand-in for gRPC's LongCounter as app.firebase.SettingsHolder (kind 21) implements it; the same type as yd.q1_2.
package holders;

import yd.q1_2;

public interface ReleasableHolder extends q1_2 {
}
