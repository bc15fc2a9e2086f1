package reciter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;

import c0.g_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ViewFinder;

@RunWith(RobolectricTestRunner.class)
public class ReciterScreenTest {
    private static void texts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = (List<AnnotatedString>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        List<String> descriptions = (List<String>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) out.addAll(descriptions);
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void tapStoresIdAndMovesMark() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        PreferenceFlows flows = new PreferenceFlows(DataStoreKt.getDataStore(activity));
        int[] headerTaps = {0};
        re.a_2 header = new re.a_2<Unit>() {
            @Override
            public Unit I() {
                headerTaps[0]++;
                return Unit.INSTANCE;
            }
        };
        Function2<Object, Object, Object> content = (c, changed) -> {
            ReciterScreenKt.reciterScreen(flows, header, (g_2) c, 0);
            return Unit.INSTANCE;
        };
        view.setContent(ViewFinder.composableLambda(1, content, true));
        activity.setContentView(view);
        settle();
        SemanticsNode root = ((AndroidComposeView) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        List<String> all = new ArrayList<>();
        texts(root, all);
        System.out.println("TEXTS " + all);
        List<String> first = new ArrayList<>();
        texts(clickableWith(root, "Alafasy"), first);
        org.junit.Assert.assertTrue(first.toString(), first.contains("Selected"));
        SemanticsNode husary = clickableWith(root, "Abdullah Basfar");
        assertNotNull(husary);
        ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(husary.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        settle();
        String stored = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(flows.reciterIdFlow, (kotlin.coroutines.Continuation) cont));
        assertEquals("ar.abdullahbasfar", stored);
        assertEquals(Boolean.TRUE, kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(DataStoreKt.getDataStore(activity).getData(), (kotlin.coroutines.Continuation) cont) ) instanceof androidx.datastore.preferences.core.Preferences
                ? ((androidx.datastore.preferences.core.Preferences) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(DataStoreKt.getDataStore(activity).getData(), (kotlin.coroutines.Continuation) cont))).get(DataStoreKt.reciterCheckKey) : null);
        root = ((AndroidComposeView) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        List<String> after = new ArrayList<>();
        texts(root, after);
        System.out.println("AFTER " + after);
        List<String> marked = new ArrayList<>();
        texts(clickableWith(root, "Abdullah Basfar"), marked);
        org.junit.Assert.assertTrue(marked.toString(), marked.contains("Selected"));
        List<String> unmarked = new ArrayList<>();
        texts(clickableWith(root, "Alafasy"), unmarked);
        org.junit.Assert.assertFalse(unmarked.toString(), unmarked.contains("Selected"));
        SemanticsNode title = clickableWith(root, "Change reciter");
        assertNotNull(title);
        ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(title.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        assertEquals(1, headerTaps[0]);
    }
}
