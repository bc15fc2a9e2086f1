// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the setters a layout node is updated with.
package h1;

import androidx.compose.ui.node.ComposeUiNode;

public final class a_2 {
    public static final ComposeUiNode.Companion l_3 = ComposeUiNode.Companion;

    public static final class a_3 {
        public static final j_2$a b_4 = new j_2$a(ComposeUiNode.Companion.getConstructor());
        public static final a_2$a_3$c e_4 = new a_2$a_3$c(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final a_2$a_3$a d_4 = new a_2$a_3$a(ComposeUiNode.Companion.getSetDensity());
        public static final a_2$a_3$b f = new a_2$a_3$b(ComposeUiNode.Companion.getSetLayoutDirection());
        public static final a_2$a_3$e g = new a_2$a_3$e(ComposeUiNode.Companion.getSetViewConfiguration());
    }
}
