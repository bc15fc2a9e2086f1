/*
 * Builds the reciter-selection screen as expanded composer calls: a column holding a tappable
 * header row titled with change_reciter, a gradient box with the change_reciter_desc text, and a
 * lazy list with one SurahListItem per reciter. A ReciterState and a holder of the fixed reciter
 * list are created only when the composer yields its empty marker and are otherwise reused. Both
 * are handed to each list item together with the data store, the context and the dark-theme flag.
 * A header tap is forwarded to the caller's changeReciterClick, and a Recompose object is
 * registered so the screen can be rebuilt with the same arguments.
 */
package reciter;

import a9.a2_2;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.z_2;

import c0.g_2;
import c0.k1_2;
import c0.k2_2;
import c0.v2_2;
import c0.x1_2;

import app.datastore.ClickableModifier;
import app.datastore.PreferenceFlows;

import f1.t_2;

import h1.a_2$a_3$c;
import h1.j_2$a;

import kotlin.collections.ArraysKt;

import java.util.List;

import model.Reciter;

import n0.h_2;

import r1.p_2;

import s0.a0_2;
import s0.f0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import u.u_2;

import v.g0_2;

import viewmodel.ReciterState;

public final class ReciterScreenKt {

    /**
     * Both callable arguments are checked for null before anything else; i is the incoming flag
     * value, passed back as i | 1 when the screen is re-run.
     */
    public static final void reciterScreen(final PreferenceFlows dataStore, final re.a_2<Unit> changeReciterClick, g_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(changeReciterClick, "changeReciterClick");
        c0.i_2 impl = composer.n(-2075379978);

        impl.e(-492369756);
        // A fresh ReciterState is made and handed to G0 only when Z returns the g_2.a_2.a marker;
        // otherwise the stored object is cast and reused, so the index set by ReciterClickAction
        // carries over to later passes.
        Object cachedState = impl.Z();
        ReciterState state;
        if (cachedState == g_2.a_2.a) {
            cachedState = new ReciterState();
            impl.G0(cachedState);
        }
        impl.P(false);
        state = (ReciterState) cachedState;

        // The context comes from the composer via z_2.b_4 and is later captured by each list item.
        Context context = (Context) impl.o(z_2.b_4);
        Resources resources = context.getResources();
        // Night mode is active when the night bits of uiMode are set
        final boolean darkTheme = (resources.getConfiguration().uiMode & 48) == 32;
        impl.e(-492369756);

        // This follows the same slot pattern as the state: the 26-entry list is built and wrapped
        // by a2_2.M only when the slot is empty. Each entry carries an identifier, a display name,
        // a second label and false.
        Object cachedReciters = impl.Z();
        if (cachedReciters == g_2.a_2.a) {
            cachedReciters = a2_2.M(CollectionsKt.listOf(new Reciter("ar.abdulbasitmurattal", "عبد الباسط عبد الصمد المرتل", "Abdul Basit", false),
                    new Reciter("ar.alafasy", "مشاري العفاسي", "Alafasy", false),
                    new Reciter("ar.abdullahbasfar", "عبد الله بصفر", "Abdullah Basfar", false),
                    new Reciter("ar.abdurrahmaansudais", "عبدالرحمن السديس", "Abdurrahmaan As-Sudais", false),
                    new Reciter("ar.abdulsamad", "عبدالباسط عبدالصمد", "Abdul Samad", false),
                    new Reciter("ar.shaatree", "أبو بكر الشاطري", "Abu Bakr Ash-Shaatree", false),
                    new Reciter("ar.ahmedajamy", "أحمد بن علي العجمي", "Ahmed ibn Ali al-Ajamy", false),
                    new Reciter("ar.hanirifai", "هاني الرفاعي", "Hani Rifai", false),
                    new Reciter("ar.husary", "محمود خليل الحصري", "Husary", false),
                    new Reciter("ar.husarymujawwad", "محمود خليل الحصري (المجود)", "Husary (Mujawwad)", false),
                    new Reciter("ar.hudhaify", "علي بن عبدالرحمن الحذيفي", "Hudhaify", false),
                    new Reciter("ar.ibrahimakhbar", "إبراهيم الأخضر", "Ibrahim Akhdar", false),
                    new Reciter("ar.mahermuaiqly", "ماهر المعيقلي", "Maher Al Muaiqly", false),
                    new Reciter("ar.minshawi", "محمد صديق المنشاوي", "Minshawi", false),
                    new Reciter("ar.minshawimujawwad", "محمد صديق المنشاوي (المجود)", "Minshawy (Mujawwad)", false),
                    new Reciter("ar.muhammadayyoub", "محمد أيوب", "Muhammad Ayyoub", false),
                    new Reciter("ar.muhammadjibreel", "محمد جبريل", "Muhammad Jibreel", false),
                    new Reciter("ar.saoodshuraym", "سعود الشريم", "Saood bin Ibraaheem Ash-Shuraym", false),
                    new Reciter("ar.parhizgar", "\u0634\u0647\u0631\u06cc\u0627\u0631 \u067e\u0631\u0647\u06cc\u0632\u06af\u0627\u0631", "Parhizgar", false),
                    new Reciter("ar.aymanswoaid", "أيمن سويد", "Ayman Sowaid", false),
                    new Reciter("en.walk", "Ibrahim Walk", "English", false),
                    new Reciter("fa.hedayatfarfooladvand", "Fooladvand - Hedayatfar", "Farsi", false),
                    new Reciter("ur.khan", "Shamshad Ali Khan", "Urdu", false),
                    new Reciter("zh.chinese", "中文", "Chinese", false),
                    new Reciter("fr.leclerc", "Youssouf Leclerc", "French", false),
                    new Reciter("ru.kuliev-audio", "Elmir Kuliev by 1MuslimApp", "Russian", false)));
            impl.G0(cachedReciters);
        }
        impl.P(false);
        // ReciterClickAction and the list builder both read the current list through this holder's
        // getValue at the moment they run, not at composition time.
        k1_2<List<Reciter>> reciters = (k1_2<List<Reciter>>) cachedReciters;

        h_2.a_2 companion = h_2.a_2.s;
        h_2 rootModifier = a2_2.k(((u.z_2) null).c(), u8.a_2.a0(com.evvoza.memorisequran.R.color.space_background, impl));

        u.a_2.j_2 top = u.a_2.c;
        n0.b_2.a_2 start = n0.a_2.a_3.g;
        impl.e(-483455358);
        t_2 columnPolicy = ((u.i_2) null).a(top, start, impl);
        impl.e(-1323940314);
        v2_2 localDensity = r0_2.e_4;
        y1.b_2 density = (y1.b_2) impl.o(localDensity);
        v2_2 localLayoutDirection = r0_2.k_3;
        y1.i_2 layoutDirection = (y1.i_2) impl.o(localLayoutDirection);
        v2_2 localViewConfiguration = r0_2.o_3;
        c2_2 viewConfiguration = (c2_2) impl.o(localViewConfiguration);
        h1.a_2.l_3.getClass();
        j_2$a nodeFactory = h1.a_2.a_3.b_4;
        j0.a_2 columnContent = androidx.compose.ui.platform.t_2.p(rootModifier);
        // Node emission stops here unless impl.a_5 is a c0.d_2: D0 is called and, should it
        // return, throw null raises a NullPointerException. The row and box blocks below repeat
        // this guard.
        if (!(impl.a_5 instanceof c0.d_2)) {
            u8.a_2.D0();
            throw null;
        }
        impl.p();
        // K decides whether nodeFactory is passed to u or w is called instead. The four a1 calls
        // then store the measure policy, density, layout direction and view configuration under
        // their matching h1.a_2.a_3 keys, in the same order as in the row and box.
        if (impl.K) {
            impl.u(nodeFactory);
        } else {
            impl.w();
        }
        impl.x = false;
        a_2$a_3$c setMeasurePolicy = h1.a_2.a_3.e_4;
        u8.a_2.a1(impl, columnPolicy, setMeasurePolicy);
        u8.a_2.a1(impl, density, h1.a_2.a_3.d_4);
        u8.a_2.a1(impl, layoutDirection, h1.a_2.a_3.f);
        u8.a_2.a1(impl, viewConfiguration, h1.a_2.a_3.g);
        impl.g();
        columnContent.x(new k2_2(impl), impl, 0);
        impl.e(2058660585);
        impl.e(-1163856341);
        u8.a_2.q(((u.z_2) null).e(companion, 20), impl, 6);
        h_2 headerModifier = ((u.z_2) null).f(((u.z_2) null).d(a2_2.Q(companion, 16, 0.0f, 2)));
        impl.e(1157296644);
        // The wrapper is rebuilt when C reports that changeReciterClick differs from the last pass
        // or when the slot is empty, so the header does not keep calling an outdated callback.
        boolean clickChanged = impl.C(changeReciterClick);
        Object cachedClick = impl.Z();
        if (clickChanged || cachedClick == g_2.a_2.a) {
            // Forwards a header tap to changeReciterClick with no arguments and returns Unit.INSTANCE.
            final class ChangeReciterAction extends se.j_2 implements re.a_2 {
                @Override // re.a_2
                public final Object I() {
                    changeReciterClick.I();
                    return Unit.INSTANCE;
                }

                public ChangeReciterAction() {
                    super(0);
                }
            }
            cachedClick = new ChangeReciterAction();
            impl.G0(cachedClick);
        }
        impl.P(false);
        Intrinsics.checkNotNullParameter(headerModifier, "<this>");
        // The header row's modifier wraps the sized modifier with a ClickableModifier around the
        // cached wrapper, so a tap on the row runs that wrapper.
        h_2 headerClickModifier = n0.g_2.a(headerModifier, e1_2$a.t, new ClickableModifier((re.a_2) cachedClick));

        u.a_2.d_2 rowArrangement = u.a_2.b;
        impl.e(693286680);
        t_2 rowPolicy = u_2.a(rowArrangement, impl);
        impl.e(-1323940314);
        y1.b_2 rowDensity = (y1.b_2) impl.o(localDensity);
        y1.i_2 rowLayoutDirection = (y1.i_2) impl.o(localLayoutDirection);
        c2_2 rowViewConfiguration = (c2_2) impl.o(localViewConfiguration);
        j0.a_2 rowContent = androidx.compose.ui.platform.t_2.p(headerClickModifier);
        if (!(impl.a_5 instanceof c0.d_2)) {
            u8.a_2.D0();
            throw null;
        }
        impl.p();
        if (impl.K) {
            impl.u(nodeFactory);
        } else {
            impl.w();
        }
        impl.x = false;
        u8.a_2.a1(impl, rowPolicy, setMeasurePolicy);
        u8.a_2.a1(impl, rowDensity, h1.a_2.a_3.d_4);
        u8.a_2.a1(impl, rowLayoutDirection, h1.a_2.a_3.f);
        u8.a_2.a1(impl, rowViewConfiguration, h1.a_2.a_3.g);
        impl.g();
        rowContent.x(new k2_2(impl), impl, 0);
        impl.e(2058660585);
        impl.e(-678309503);
        // The title text uses size 16 from x0, the splash_app_name_color color and a single
        // poppins_bold font wrapped in a p_2 family.
        h_2 titleModifier = a2_2.Q(((u.z_2) null).f(companion), 0.0f, 16, 1);
        String title = u8.a_2.e1(com.evvoza.memorisequran.R.string.change_reciter, impl);
        long titleSize = u8.a_2.x0(16);
        long titleColor = u8.a_2.a0(com.evvoza.memorisequran.R.color.splash_app_name_color, impl);
        r1.j_2[] titleFonts = new r1.j_2[1];
        titleFonts[0] = u8.a_2.g(com.evvoza.memorisequran.R.font.poppins_bold);
        a0.d_2.a(title, titleModifier, titleColor, titleSize, null, null, new p_2(ArraysKt.asList(titleFonts)), 0L, null,
                null, 0L, 0, false, 0, null, null, impl, 3120, 0, 65456);
        // This run of five P calls, with true in the middle, follows the row's content. The box
        // and the outer column end with the same run, so a new block written in this style ends
        // with the same sequence.
        impl.P(false);
        impl.P(false);
        impl.P(true);
        impl.P(false);
        impl.P(false);
        h_2 descModifier = ((u.z_2) null).e(((u.z_2) null).d(companion), 42);
        long blueColor = u8.a_2.a0(com.evvoza.memorisequran.R.color.blue_gradient, impl);
        s0.p_2[] gradientColors = new s0.p_2[2];
        gradientColors[0] = new s0.p_2(blueColor);
        final long purpleColor = u8.a_2.a0(com.evvoza.memorisequran.R.color.purple_gradient, impl);
        gradientColors[1] = new s0.p_2(purpleColor);
        final List listOf = CollectionsKt.listOf(gradientColors);
        // Horizontal gradient from the left edge to infinity
        final s0.u_2 brush = new s0.u_2(listOf, u8.a_2.k(0.0f, 0), u8.a_2.k(Float.POSITIVE_INFINITY, 0), 0);
        f0_2 shape = a0_2.a;
        Intrinsics.checkNotNullParameter(descModifier, "<this>");
        // The gradient brush is applied to the box through an r.g_2 element built with 1.0f and
        // the shape a0_2.a.
        h_2 gradientModifier = descModifier.j(new r.g_2(null, brush, 1.0f, shape, 1));

        n0.b_2 boxAlignment = n0.a_2.a_3.b;
        impl.e(733328855);
        u.h_2 defaultBoxPolicy = ((u.c) null).a;
        impl.e(56522820);
        t_2 boxPolicy;
        // When the alignment equals n0.a_2.a_3.a, the shared default policy is used as is.
        // Otherwise a u.h_2 built from the alignment is cached and rebuilt only if C reports a
        // change in the alignment or the FALSE flag.
        if (Intrinsics.areEqual(boxAlignment, n0.a_2.a_3.a)) {
            boxPolicy = ((u.c) null).a;
        } else {
            Boolean propagate = Boolean.FALSE;
            impl.e(511388516);
            boolean boxChanged = impl.C(boxAlignment) | impl.C(propagate);
            Object cachedBoxPolicy = impl.Z();
            if (boxChanged || cachedBoxPolicy == g_2.a_2.a) {
                cachedBoxPolicy = new u.h_2(boxAlignment);
                impl.G0(cachedBoxPolicy);
            }
            impl.P(false);
            boxPolicy = (t_2) cachedBoxPolicy;
        }
        impl.P(false);
        impl.e(-1323940314);
        y1.b_2 boxDensity = (y1.b_2) impl.o(localDensity);
        y1.i_2 boxLayoutDirection = (y1.i_2) impl.o(localLayoutDirection);
        c2_2 boxViewConfiguration = (c2_2) impl.o(localViewConfiguration);
        j0.a_2 boxContent = androidx.compose.ui.platform.t_2.p(gradientModifier);
        if (!(impl.a_5 instanceof c0.d_2)) {
            u8.a_2.D0();
            throw null;
        }
        impl.p();
        if (impl.K) {
            impl.u(nodeFactory);
        } else {
            impl.w();
        }
        impl.x = false;
        u8.a_2.a1(impl, boxPolicy, setMeasurePolicy);
        u8.a_2.a1(impl, boxDensity, h1.a_2.a_3.d_4);
        u8.a_2.a1(impl, boxLayoutDirection, h1.a_2.a_3.f);
        u8.a_2.a1(impl, boxViewConfiguration, h1.a_2.a_3.g);
        impl.g();
        boxContent.x(new k2_2(impl), impl, 0);
        impl.e(2058660585);
        impl.e(-2137368960);
        h_2 descTextModifier = ((u.z_2) null).f(a2_2.Q(companion, 16, 0.0f, 2));
        // The description text is white, size 14 from x0 and set in poppins_medium, and it passes
        // 2 and 1 where the title passes 0 and 0.
        String description = u8.a_2.e1(com.evvoza.memorisequran.R.string.change_reciter_desc, impl);
        long descSize = u8.a_2.x0(14);
        long descColor = u8.a_2.a0(com.evvoza.memorisequran.R.color.white, impl);
        r1.j_2[] descFonts = new r1.j_2[1];
        descFonts[0] = u8.a_2.g(com.evvoza.memorisequran.R.font.poppins_medium);
        a0.d_2.a(description, descTextModifier, descColor, descSize, null, null, new p_2(ArraysKt.asList(descFonts)), 0L, null,
                null, 0L, 2, false, 1, null, null, impl, 3120, 3120, 55216);
        impl.P(false);
        impl.P(false);
        impl.P(true);
        impl.P(false);
        impl.P(false);

        u8.a_2.q(((u.z_2) null).e(companion, 14), impl, 6);
        h_2 listModifier = ((u.z_2) null).c();

        // Supplies the list's items. Each call of d reads the holder's current size, so 26
        // reciters register 26 items, all drawn by one SurahListItem that shares the reciter
        // holder, data store, state, context and dark-theme flag.
        final class ReciterListContent extends se.j_2 implements re.l {
            @Override // re.l
            public final Object d(Object obj) {
                g0_2 listScope = (g0_2) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                listScope.a(reciters.getValue().size(), null, ((v.f0_2) null).t,
                        a2_2.w(397777673, new SurahListItem(reciters, dataStore, state, context, darkTheme), true));
                return Unit.INSTANCE;
            }

            public ReciterListContent() {
                super(1);
            }
        }

        ((v.e_2) null).a(listModifier, null, null, false, null, null, null, false, new ReciterListContent(), impl, 6, 254);
        impl.P(false);
        impl.P(false);
        impl.P(true);
        impl.P(false);
        impl.P(false);
        // S can return null, and the Recompose hook is stored only when a scope exists.
        x1_2 recomposeScope = impl.S();
        if (recomposeScope != null) {
            final class Recompose extends se.j_2 implements re.p_2 {
                @Override // re.p_2
                public final Object U(Object obj, Object obj2) {
                    g_2 nextComposer = (g_2) obj;
                    ((Number) obj2).intValue();
                    ReciterScreenKt.reciterScreen(dataStore, changeReciterClick, nextComposer, i | 1);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }

            recomposeScope.d = new Recompose();
        }
    }
}
