// Hands on to kotlin.jvm.internal.PropertyReference1Impl: the reference to the Context.dataStore property.
package se;

import app.datastore.DataStoreKt;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class q_2 extends PropertyReference1Impl {
    public q_2() {
        super(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }
}
