// Adapter: hands on to app.firebase.SettingsHolder, the merged class whose kind 21 is the AtomicLong counter.
package d;

import app.firebase.SettingsHolder;

import yd.q1_2;

public final class y_2 implements q1_2 {
    private final SettingsHolder holder;

    public y_2(int kind) {
        this.holder = new SettingsHolder(kind);
    }

    @Override
    public void incrementCounter() {
        holder.incrementCounter();
    }
}
