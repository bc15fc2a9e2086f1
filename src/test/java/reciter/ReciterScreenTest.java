/*
 * Checks the reciter screen, a Compose screen, through Compose semantics rather than views. texts
 * gathers a subtree's text and content descriptions, clickableWith picks the deepest clickable
 * node holding a given text, and composeRoot finds the semantics root under a view tree. The tests
 * then invoke that node's click action directly. settle runs Compose's main-thread dispatcher by
 * reflection along with the Robolectric looper, while clearStore and stored write and read the
 * app's DataStore by blocking on its coroutines from Java. One test starts MainActivity on a
 * first-run store and expects the reciter screen, then the list. The other hosts reciterScreen
 * alone and checks what a tap stores and shows.
 */
package reciter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;

import c0.g_2;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ComposableLambdas;

@RunWith(RobolectricTestRunner.class)
public class ReciterScreenTest {
    /**
     * The walk is depth-first and in order: a node's own text, then its content descriptions, then
     * each child's. getOrNull gives null when a node lacks a property, and that property is
     * skipped.
     */
    private static void texts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = (List<AnnotatedString>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        List<String> descriptions = (List<String>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) out.addAll(descriptions);
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    /**
     * own holds every text in the node's subtree, so a clickable row matches through a child's
     * text. When a node matches, a matching clickable descendant is preferred, so a row holding an
     * inner clickable "Alafasy" yields the inner node. Otherwise the children are searched in
     * order, and null means no clickable node holds the text.
     */
    private static SemanticsNode clickableWith(SemanticsNode node, String text) {
        List<String> own = new ArrayList<>();
        texts(node, own);
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null && own.contains(text)) {
            SemanticsNode deeper = null;
            for (SemanticsNode child : node.getChildren()) if ((deeper = clickableWith(child, text)) != null) return deeper;
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Lets the screen run. Compose's main-thread dispatcher lives as long as the thread, which Robolectric keeps
     * from test to test while it drops the looper's messages: a dispatch an earlier test left scheduled is run here.
     */
    private static void settle() throws Exception {
        // The dispatcher for this thread is taken from its coroutine context under the
        // ContinuationInterceptor key. It is the object the reflective calls below run on.
        Object dispatcher = AndroidUiDispatcher.Companion.getCurrentThread().get(kotlin.coroutines.ContinuationInterceptor.Key);
        // Both methods are private to AndroidUiDispatcher, hence getDeclaredMethod and
        // setAccessible.
        Method trampoline = AndroidUiDispatcher.class.getDeclaredMethod("performTrampolineDispatch");
        Method frame = AndroidUiDispatcher.class.getDeclaredMethod("performFrameDispatch", long.class);
        trampoline.setAccessible(true);
        frame.setAccessible(true);
        // Each of the 30 rounds runs queued dispatches, then runs a frame at the current time so
        // work waiting for a frame proceeds. It then moves the looper clock on 100 ms and sleeps
        // 50 ms so the store's thread can write. One settle therefore sleeps 1.5 s of real time.
        for (int i = 0; i < 30; i++) {
            trampoline.invoke(dispatcher);
            frame.invoke(dispatcher, System.nanoTime());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Lets the screen run until [done] holds (ten seconds at most), then once more to show it: the store writes on its own thread. */
    private static void settleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // done is checked before each settle, and the final settle runs even when done already
        // holds. On timeout the loop simply ends, and the caller's assertions report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call() && System.currentTimeMillis() < end) settle();
        settle();
    }

    private static androidx.datastore.preferences.core.Preferences stored(android.content.Context context) throws InterruptedException {
        // Reads one snapshot, the first value of the store's data flow, blocking the calling
        // thread. From Java, the suspend calls take the continuation through a raw cast.
        return (androidx.datastore.preferences.core.Preferences) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(DataStoreKt.getDataStore(context).getData(), (kotlin.coroutines.Continuation) cont));
    }

    /** Empties the app's one store; [onboarded] stores the reminder and repetitions as a first run before the reciter does. */
    private static void clearStore(boolean onboarded) throws InterruptedException {
        // Blocks until the edit is committed. Without onboarded the store is left empty, and
        // neither branch sets reciterCheckKey.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                androidx.datastore.preferences.core.PreferencesKt.edit(DataStoreKt.getDataStore(org.robolectric.RuntimeEnvironment.getApplication()), (prefs, c) -> {
                    prefs.clear();
                    if (onboarded) {
                        prefs.set(DataStoreKt.notificationKey, true);
                        prefs.set(DataStoreKt.ayahNumberRepKey, 3);
                    }
                    // The edit block is a suspend lambda, so from Java it must return a value,
                    // here Unit.
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void theFirstRunScreenMovesOnToTheList() throws Exception {
        // The store is set before the activity is built, so the activity starts from that state.
        clearStore(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main)).getNavController();
        settle();
        assertEquals(R.id.reciterFromSplashFragment, nav.getCurrentDestination().getId());
        // The title is found under the decor view, and its click action is invoked as a plain
        // Function0 with no touch event. In MainActivity this click moves on to the list.
        SemanticsNode title = clickableWith(composeRoot(activity.getWindow().getDecorView()), "Change reciter");
        ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(title.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        settle();
        assertEquals(R.id.listSurahFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Searches the view tree depth-first. The first AndroidComposeView found gives its semantics
     * root, and null means the tree holds none.
     */
    private static SemanticsNode composeRoot(android.view.View view) {
        if (view instanceof AndroidComposeView) return ((AndroidComposeView) view).getSemanticsOwner().getRootSemanticsNode();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = composeRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tapStoresIdAndMovesMark() throws Exception {
        // A plain ComponentActivity hosts the screen alone, outside the app's navigation, so the
        // header tap is counted rather than followed.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        clearStore(false);
        ComposeView view = new ComposeView(activity);
        // The flows read the same store that stored reads, so what the screen writes can be
        // checked there.
        PreferenceFlows flows = new PreferenceFlows(DataStoreKt.getDataStore(activity));
        // A one-element array is used because the anonymous class can read captured locals but not
        // reassign them.
        int[] headerTaps = {0};
        re.a_2 header = new re.a_2<Unit>() {
            @Override
            public Unit I() {
                headerTaps[0]++;
                return Unit.INSTANCE;
            }
        };
        // Calls reciterScreen with the composer cast to g_2 and 0 for the changed flags.
        Function2<Object, Object, Object> content = (c, changed) -> {
            ReciterScreenKt.reciterScreen(flows, header, (g_2) c, 0);
            return Unit.INSTANCE;
        };
        view.setContent(ComposableLambdas.composableLambda(1, content, true));
        activity.setContentView(view);
        settle();
        // The ComposeView's first child is taken to be its AndroidComposeView, whose semantics
        // root the searches start from.
        SemanticsNode root = ((AndroidComposeView) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        List<String> first = new ArrayList<>();
        // With an empty store, Alafasy already carries "Selected". The list of texts serves as the
        // failure message.
        texts(clickableWith(root, "Alafasy"), first);
        org.junit.Assert.assertTrue(first.toString(), first.contains("Selected"));
        SemanticsNode basfar = clickableWith(root, "Abdullah Basfar");
        assertNotNull(basfar);
        ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(basfar.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // Waits for the write to land on the store's thread, reading the store afresh on each
        // check.
        settleUntil(() -> "ar.abdullahbasfar".equals(stored(activity).get(DataStoreKt.reciterIdKey)));
        androidx.datastore.preferences.core.Preferences stored = stored(activity);
        assertEquals("ar.abdullahbasfar", stored.get(DataStoreKt.reciterIdKey));
        // Choosing a reciter also sets reciterCheckKey.
        assertEquals(Boolean.TRUE, stored.get(DataStoreKt.reciterCheckKey));
        // The root is fetched again, so the search sees the tree as recomposed after the write.
        root = ((AndroidComposeView) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        List<String> marked = new ArrayList<>();
        texts(clickableWith(root, "Abdullah Basfar"), marked);
        org.junit.Assert.assertTrue(marked.toString(), marked.contains("Selected"));
        List<String> unmarked = new ArrayList<>();
        texts(clickableWith(root, "Alafasy"), unmarked);
        org.junit.Assert.assertFalse(unmarked.toString(), unmarked.contains("Selected"));
        // The title's click reaches the header callback passed in, and the count checks it ran
        // exactly once.
        SemanticsNode title = clickableWith(root, "Change reciter");
        assertNotNull(title);
        ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(title.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        assertEquals(1, headerTaps[0]);
    }
}
