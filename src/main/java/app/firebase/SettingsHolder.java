/*
 * Wraps one payload object whose role is chosen by the int kind field. Each constructor sets kind
 * and builds or stores the matching payload, and each method casts payload to the type it needs,
 * so a holder must only receive the calls that match its kind. Roles include a latch released by
 * result, failure or timeout callbacks, a breadcrumb logger fed with analytics events as JSON, a
 * counter, a grid of float rows, a provider-backed key/value loader, and a cached settings file
 * that is read and parsed through a transform chosen by version.
 */
package app.firebase;

import common.ProviderQuery;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.ui.platform.e0_2;
import androidx.work.impl.WorkDatabase;

import settings.DefaultSettingsTransform;
import settings.SettingsData;
import settings.SettingsTransform;
import settings.V3SettingsTransform;

import bundles.BundleListener;

import androidx.collection.ArrayMap;

import rows.FloatRow;

import measurement.AnalyticsClient;
import measurement.CounterLogger;
import measurement.EventCounters;
import measurement.EventSink;
import measurement.MeasurementHost;

import requests.SettingsRequest;
import tasks.FailureCallback;
import tasks.ResultCallback;
import tasks.SettingsListener;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import http.ChangeListener;

import analytics.AnalyticsObserver;
import analytics.TimeoutListener;

import timing.TimeUnitClock;

import breadcrumbs.BreadcrumbLogger;
import breadcrumbs.BreadcrumbSink;

import files.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import dispatch.Dispatcher;
import androidx.core.os.HandlerCompat;

import logs.LogBuffer;

import kotlin.jvm.internal.Intrinsics;

import storage.SettingsLocation;

import holders.ReleasableHolder;

public final class SettingsHolder implements EventSink, SettingsListener,
        ResultCallback, FailureCallback,
        AnalyticsObserver, BreadcrumbSink,
        TimeoutListener, ReleasableHolder {
    /**
     * Selects which role payload plays; the methods do not check it, so a call that does not match
     * the kind fails at its cast.
     */
    public int kind;
    /**
     * Typed only as Object; its runtime type follows kind, for example a CountDownLatch for kind
     * 14 or a File for kind 18.
     */
    public Object payload;

    /**
     * Kind 3: the payload is an e0_2 built from the text, its full length and the locale.
     */
    public SettingsHolder(Locale locale, CharSequence charSequence) {
        this.kind = 3;
        this.payload = new e0_2(charSequence, charSequence.length(), locale);
    }

    /**
     * Kind 6: keeps the view group's overlay rather than the view group itself.
     */
    public SettingsHolder(ViewGroup viewGroup) {
        this.kind = 6;
        this.payload = viewGroup.getOverlay();
    }

    public SettingsHolder(SettingsLocation settings) {
        super();
        this.kind = 18;
        // Kind 18: the settings cache file lives in the given directory, and readCachedSettings
        // later reads it from there.
        File local1 = new File(settings.directory, "com.crashlytics.settings.json");
        this.payload = local1;
    }

    public SettingsHolder(Field field) {
        super();
        this.kind = 20;
        // getClass() throws NullPointerException on a null field, so a kind 20 holder is never
        // built around null.
        field.getClass();
        this.payload = field;
    }

    public SettingsHolder() {
        super();
        // With a count of 1, the first of onResultReady, onFailure or onTimeout releases any
        // waiter; later countDown calls have no effect.
        this.kind = 14;
        this.payload = new CountDownLatch(1);
    }


    public SettingsHolder(WorkDatabase workDatabase) {
        this.kind = 9;
        // Rejects a null database by throwing before anything is stored.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.payload = workDatabase;
    }


    /**
     * Stores obj as is; the caller must pair kind with the payload type that later calls expect,
     * for example a ProviderQuery for loadRows or a MeasurementHost for logLevelEvent.
     */
    public SettingsHolder(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Builds a default payload for each kind: 1 a LogBuffer, 8 a main-looper handler, 4 a
     * Dispatcher, 5 a HashMap, 21 an AtomicLong, 22 a minute clock, 23 a LinkedHashSet, and any
     * other value, 2 included, an ArrayDeque. Kind 16 keeps a null payload.
     */
    public SettingsHolder(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 8) {
                if (i != 16) {
                    if (i != 4) {
                        if (i != 5) {
                            switch (i) {
                                case 21 :
                                    this.payload = new AtomicLong();
                                    return;
                                case 22 :
                                    this.payload = new TimeUnitClock(TimeUnit.MINUTES);
                                    return;
                                case 23 :
                                    this.payload = new LinkedHashSet();
                                    return;
                                default :
                                    this.payload = new ArrayDeque();
                                    return;
                            }
                        }
                        this.payload = new HashMap();
                        return;
                    }
                    // API 28 and above get Dispatcher(0); older releases get Dispatcher(1).
                    this.payload = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new Dispatcher(0) : new Dispatcher(1);
                    return;
                }
                return;
            }
            // Messages posted through an async handler are not held back by synchronization
            // barriers on the main looper.
            this.payload = HandlerCompat.createAsync(Looper.getMainLooper());
            return;
        }
        this.payload = new LogBuffer();
    }

    /**
     * Kind 2: i rows, each a FloatRow made with the given length; for example (3, 8) gives three
     * rows that are used through getChunk, getFloatAt and setFloatAt.
     */
    public SettingsHolder(int i, int length) {
        this.kind = 2;
        FloatRow[] animatableFloatValueArr = new FloatRow[i];
        for (int index = 0; index < i; index++) {
            animatableFloatValueArr[index] = new FloatRow(length, 0);
        }
        this.payload = animatableFloatValueArr;
    }

    /**
     * Same kind as new SettingsHolder(22), but with a unit the caller chooses instead of minutes.
     */
    public SettingsHolder(TimeUnit unit) {
        kind = 22;
        payload = new TimeUnitClock(unit);
    }

    public SettingsHolder(Object obj) {
        this.kind = 15;

    }

    @Override
    public final String toString() {
        // Only kind 20 prints its Field; every other kind falls back to Object's identity text.
        switch (this.kind) {
            case 20 :
                return ((Field) this.payload).toString();
        }
        return super.toString();
    }

    // Reads key/value rows into a map; small results use a compact map.
    public final Object loadRows() {
        ProviderQuery providerQuery = ((ProviderQuery) this.payload);
        Cursor cursor = providerQuery.resolver.query(providerQuery.uri, ProviderQuery.PROJECTION, null, null, null);
        Map map;
        // A null cursor gives an empty immutable map, and there is nothing to close.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            // Returning here still runs the finally block, so after a non-null query the cursor is
            // closed on every path.
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use an ArrayMap sized to the row count. Above that, load factor 1.0
            // means the rounded-up power-of-two capacity is never exceeded, so 300 rows sit in 512
            // buckets without a rehash.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value; when a key repeats, the last row's
                // value is kept.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Uses the kind 21 payload; getAndAdd keeps the count correct under concurrent calls.
     */
    @Override
    public final void incrementCounter() {
        ((AtomicLong)this.payload).getAndAdd(1L);
    }

    @Override
    public final void recordBreadcrumb(String name, Bundle bundle) {
        // The logger is null until setBreadcrumbSink stores one, and events that arrive before
        // then are dropped without error.
        BreadcrumbLogger logger = (BreadcrumbLogger)this.payload;
        if (logger != null) {
            try {
                // Each line is the prefix "$A$:" followed by the object that toJsonEvent builds.
                logger.log("$A$:" + SettingsHolder.toJsonEvent(name, bundle));
            }
            catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Only a null or empty name is accepted; any other name throws IllegalStateException.
     */
    @Override
    public final void logClientEvent(String name, Bundle bundle) {
        if (!TextUtils.isEmpty(name)) {
            ((AnalyticsClient)this.payload).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        AnalyticsClient client = (AnalyticsClient)this.payload;
        client.service.clock.getClass();
        // An accepted call is logged as the event "_err" with origin "auto", stamped with the
        // current wall-clock time in milliseconds.
        client.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Picks a CounterLogger from i and the flags, then formats by argument count. i counts from 1:
     * 1 uses levelOne, 2 the levelTwo group, 4 levelFour, 5 the levelFive group, and 3 or any
     * other value levelOther. Within a group primary wins, and otherwise keepDefault false picks
     * the alternate logger; for example i=2, primary=false, keepDefault=true gives
     * levelTwoDefault.
     */
    public final void logLevelEvent(int i, String message, List list, boolean primary, boolean keepDefault) {
        CounterLogger stringBuilderLogger;
        switch (i - 1) {
            case 0 :
                stringBuilderLogger = ((MeasurementHost)this.payload).service.getCounters().levelOne;
                break;
            case 1 :
                EventCounters levelTwoCounters = ((MeasurementHost)this.payload).service.getCounters();
                if (primary) {
                    stringBuilderLogger = levelTwoCounters.levelTwoPrimary;
                } else if (!keepDefault) {
                    stringBuilderLogger = levelTwoCounters.levelTwoAlternate;
                } else {
                    stringBuilderLogger = levelTwoCounters.levelTwoDefault;
                }
                break;
            case 3 :
                stringBuilderLogger = ((MeasurementHost)this.payload).service.getCounters().levelFour;
                break;
            case 4 :
                EventCounters levelFiveCounters = ((MeasurementHost)this.payload).service.getCounters();
                if (primary) {
                    stringBuilderLogger = levelFiveCounters.levelFivePrimary;
                } else if (!keepDefault) {
                    stringBuilderLogger = levelFiveCounters.levelFiveAlternate;
                } else {
                    stringBuilderLogger = levelFiveCounters.levelFiveDefault;
                }
                break;
            default :
                stringBuilderLogger = ((MeasurementHost)this.payload).service.getCounters().levelOther;
                break;
        }
        // One to three list items go to the matching logWith method; an empty list or one with
        // more than three items logs the message alone and drops the items.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    stringBuilderLogger.log(message);
                } else {
                    stringBuilderLogger.logWith3(message, list.get(0), list.get(1), list.get(2));
                }
            } else {
                // The two-argument form takes the items before the message, unlike logWith3, which
                // takes the message first.
                stringBuilderLogger.logWith2(list.get(0), list.get(1), message);
            }
        } else {
            stringBuilderLogger.logWith1(list.get(0), message);
        }
    }

    /**
     * Kind 14: a failure releases the latch just as a result or a timeout does, so a waiter cannot
     * tell them apart from the latch alone.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch)this.payload).countDown();
    }

    @Override
    public final void onResultReady(Object obj) {
        ((CountDownLatch)this.payload).countDown();
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleListener)this.payload).accept(bundle);
    }

    @Override
    public final void onTimeout() {
        ((CountDownLatch)this.payload).countDown();
    }

    /**
     * Uses the kind 23 payload and locks this holder, so any other access to the set must lock the
     * same holder to stay consistent.
     */
    public final synchronized void removeListener(ChangeListener listener) {
        ((Set)this.payload).remove(listener);
    }

    @Override
    public final void setBreadcrumbSink(BreadcrumbLogger breadcrumbLogger) {
        // Replaces whatever payload held before, which switches this holder to the breadcrumb role
        // that recordBreadcrumb uses.
        payload = breadcrumbLogger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }


    /**
     * Copies every bundle entry into a parameters object; for example, name "purchase" with
     * {value=3} becomes an object holding "name":"purchase" and "parameters":{"value":3}. A value
     * that JSONObject refuses, such as a NaN double, raises JSONException.
     */
    public static String toJsonEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public final FloatRow getChunk(int i) {
        // Returns the row itself, so changes made through it show up in getFloatAt.
        return ((FloatRow[])this.payload)[i];
    }

    public final LogBuffer getWriter() {
        return (LogBuffer)this.payload;
    }

    public final float getFloatAt(int i, int j) {
        // The row's data is cast to Float[] and unboxed; i picks the row and j the column, and an
        // index out of range throws ArrayIndexOutOfBoundsException.
        return ((Float[])((FloatRow[])this.payload)[i].data)[j];
    }

    public final void setFloatAt(float f, int i, int j) {
        ((Float[])((FloatRow[])this.payload)[i].data)[j] = f;
    }
    /**
     * Version 3 selects the V3 transform; any other version logs an error and falls back to
     * default values. A missing or non-integer settings_version throws JSONException. The payload
     * is the SettingsRequest that the transform receives.
     */
    public final SettingsData parseSettings(JSONObject json) throws JSONException {
        int i = json.getInt("settings_version");
        Object defaultSettingsJsonTransform;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            defaultSettingsJsonTransform = new DefaultSettingsTransform();
        } else {
            defaultSettingsJsonTransform = new V3SettingsTransform();
        }
        return ((SettingsTransform)defaultSettingsJsonTransform).apply((SettingsRequest)this.payload, json);
    }

    /**
     * Kind 18: returns the parsed cache file, or null when the file is absent or cannot be read or
     * parsed; such errors are logged, not thrown.
     */
    public final JSONObject readCachedSettings() {
        JSONObject json = null;
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        try {
            File file = ((File)this.payload);
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
            } else {
                fileInputStream = new FileInputStream(file);
                String fullyInputStream = FileUtils.readFully(fileInputStream);
                json = new JSONObject(fullyInputStream);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was absent and no stream was opened.
            FileUtils.closeSafely(fileInputStream, "Error while closing settings cache file.");
        }
        return json;
    }
}
