/*
 * Draws one list row for a given index: it reads a Reciter from the surahs holder, starts a
 * SurahItemProgressEffect keyed on Unit.INSTANCE, and lays out a clickable, padded row holding a
 * column of one or two names, an optional check icon and a thin divider below. The constructor
 * captures the list holder, preference flows, reciter state, context and the selected flag, and E
 * uses them on each pass. Clicks go to a ReciterClickAction built from that same captured state
 * plus the item's index. The check icon's vector is built once and kept in the static field n_2.d,
 * shared by every item that shows it.
 */
package reciter;

import app.datastore.ClickableModifier;
import app.datastore.PreferenceFlows;

import a9.a2_2;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;
import androidx.lifecycle.n_2;

import c0.g_2;
import c0.k1_2;
import c0.k2_2;
import c0.u0_2;
import c0.v2_2;

import com.evvoza.memorisequran.R;

import f1.t_2;

import h1.a_2$a_3$a;
import h1.a_2$a_3$b;
import h1.a_2$a_3$c;
import h1.a_2$a_3$e;
import h1.j_2$a;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import model.Reciter;

import n0.h_2;

import r1.p_2;

import re.r_2;

import s0.j0_2;
import s0.k_2;
import s0.q_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import se.j_2;

import viewmodel.ReciterState;

import u.b0;
import u.m_2;
import u.o_2;
import u.u_2;
import u.z_2;

// Reciter list item (LazyListScope.items)
public final class SurahListItem extends j_2 implements r_2 {
    /**
     * Holder of the reciter list. E reads its value on each pass, and the holder itself, not the
     * current list, is handed to both the effect and the click action.
     */
    public final k1_2<List<Reciter>> surahs;
    public final PreferenceFlows viewModel;
    public final ReciterState repository;
    public final Context context;
    /**
     * Only picks the check icon's tint: white when true, select_blue_color when false. Whether the
     * icon appears at all comes from each reciter's d flag, so a selected row whose reciter has d
     * false shows no icon.
     */
    public final boolean selected;

    /**
     * The 4 passed to super matches the four arguments that E receives.
     */
    public SurahListItem(k1_2<List<Reciter>> surahs, PreferenceFlows viewModel, ReciterState repository, Context context, boolean selected) {
        super(4);
        this.surahs = surahs;
        this.viewModel = viewModel;
        this.repository = repository;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public final Object E(Object o, Object o2, Object o3, Object o4) {
        // The first argument o is never read; o2 is the list position, o3 the composer and o4 the
        // change bits tested below.
        int index = ((Number) o2).intValue();
        g_2 composer = (g_2) o3;
        int changed = ((Number) o4).intValue();
        // When bits 0x70 of changed are clear, 32 or 16 is ORed in depending on composer.h(index);
        // the result masked with 0x2d1 must equal 144, and composer.q() must hold, for
        // composer.t() to run instead of drawing. Example: changed 128 with composer.h false gives
        // 144, which survives the mask, so drawing can be skipped; with composer.h true it gives
        // 160, masked to 128, so the row is drawn. Changed 0 yields 16 or 32 and is always drawn.
        if ((((changed & 0x70) == 0 ? changed | (composer.h(index) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.q()) {
            composer.t();
        } else {
            // The list is re-read from surahs on every pass rather than kept in a field, so the
            // bounds check below always runs against the current list.
            List<Reciter> value = surahs.getValue();
            // An index outside 0..lastIndex(value) gives null. The item then draws nothing and no
            // list access is made, so a list that shrank does not throw here.
            Reciter reciter1 = index >= 0 && index <= CollectionsKt.getLastIndex(value) ? value.get(index) : null;
            if (reciter1 != null) {
                // The key Unit.INSTANCE is the same object on every pass, so changes in viewModel or surahs
                // alone do not restart this effect.
                u0_2.b(Unit.INSTANCE, new SurahItemProgressEffect(viewModel, surahs, null), composer);
                h_2.a_2 modifierCompanion = h_2.a_2.s;
                h_2 fillWidth = z_2.d(modifierCompanion);
                // The action receives the index and the surahs holder rather than reciter1, along
                // with repository, viewModel and context.
                ReciterClickAction clickAction = new ReciterClickAction(repository, index, surahs, viewModel, context);
                ClickableModifier clickableFactory = new ClickableModifier(clickAction);
                h_2 clickableModifier = n0.g_2.a(fillWidth, e1_2$a.t, clickableFactory);
                float padding = 16;
                // The same value of 16 goes into all four sides of o_2, and this chain wraps the
                // clickable one built from fillWidth.
                h_2 rowModifier = clickableModifier.j(new o_2(padding, padding, padding, padding));
                boolean isSelected = this.selected;

                // Row: names column followed by the optional check icon
                composer.e(693286680);
                t_2 rowMeasurePolicy = u_2.a(u.a_2.f, composer);
                composer.e(-1323940314);
                v2_2 localDensity = r0_2.e_4;
                y1.b_2 density = (y1.b_2) composer.o(localDensity);
                v2_2 localLayoutDirection = r0_2.k_3;
                y1.i_2 layoutDirection = (y1.i_2) composer.o(localLayoutDirection);
                v2_2 localViewConfiguration = r0_2.o_3;
                c2_2 viewConfiguration = (c2_2) composer.o(localViewConfiguration);
                j_2$a nodeFactory = h1.a_2.a_3.b_4;
                j0.a_2 rowContent = androidx.compose.ui.platform.t_2.p(rowModifier);
                // Taken only when composer.s() is not a c0.d_2: u8.a_2.D0 is called, and if it
                // returns, throw null raises a NullPointerException, so the row is never built in
                // that case. The column repeats the same guard.
                if (!(composer.s() instanceof c0.d_2)) {
                    u8.a_2.D0();
                    throw null;
                }
                composer.p();
                // composer.j() decides between passing nodeFactory to composer.u and calling
                // composer.w; the column below makes the same choice with the same nodeFactory.
                if (composer.j()) {
                    composer.u(nodeFactory);
                } else {
                    composer.w();
                }
                composer.r();
                a_2$a_3$c setMeasurePolicy = h1.a_2.a_3.e_4;
                // Each of the four values read above is paired with its own setter from
                // h1.a_2.a_3. The column reuses these same setter objects with its own values.
                u8.a_2.a1(composer, rowMeasurePolicy, setMeasurePolicy);
                a_2$a_3$a setDensity = h1.a_2.a_3.d_4;
                u8.a_2.a1(composer, density, setDensity);
                a_2$a_3$b setLayoutDirection = h1.a_2.a_3.f;
                u8.a_2.a1(composer, layoutDirection, setLayoutDirection);
                a_2$a_3$e setViewConfiguration = h1.a_2.a_3.g;
                u8.a_2.a1(composer, viewConfiguration, setViewConfiguration);
                composer.g();
                rowContent.x(new k2_2<>(composer), composer, 0);
                composer.e(2058660585);
                composer.e(-678309503);

                // Column with the two names
                m_2 fillModifier = z_2.b;
                modifierCompanion.j(fillModifier);
                n0.b_2.a_2 alignment = n0.a_2.a_3.g;
                h_2 columnModifier = gd.b_2.a(fillModifier, Intrinsics.areEqual(alignment, alignment) ? z_2.d : Intrinsics.areEqual(alignment, n0.a_2.a_3.f) ? z_2.e : z_2.b(alignment, false));
                composer.e(-483455358);
                t_2 columnMeasurePolicy = u.i_2.a(u.a_2.e, n0.a_2.a_3.f, composer);
                composer.e(-1323940314);
                // The column reads density, layout direction and view configuration again through
                // the same locals instead of reusing the row's values.
                y1.b_2 density2 = (y1.b_2) composer.o(localDensity);
                y1.i_2 layoutDirection2 = (y1.i_2) composer.o(localLayoutDirection);
                c2_2 viewConfiguration2 = (c2_2) composer.o(localViewConfiguration);
                j0.a_2 columnContent = androidx.compose.ui.platform.t_2.p(columnModifier);
                if (!(composer.s() instanceof c0.d_2)) {
                    u8.a_2.D0();
                    throw null;
                }
                composer.p();
                if (composer.j()) {
                    composer.u(nodeFactory);
                } else {
                    composer.w();
                }
                composer.r();
                u8.a_2.a1(composer, columnMeasurePolicy, setMeasurePolicy);
                u8.a_2.a1(composer, density2, setDensity);
                u8.a_2.a1(composer, layoutDirection2, setLayoutDirection);
                u8.a_2.a1(composer, viewConfiguration2, setViewConfiguration);
                composer.g();
                columnContent.x(new k2_2<>(composer), composer, 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                // The first name is drawn in surah_number_color with poppins_medium at the size
                // returned by u8.a_2.x0(16). The optional second name uses the same font and size,
                // but in surah_gray.
                String name = reciter1.b;
                long color = u8.a_2.a0(R.color.surah_number_color, composer);
                r1.j_2[] fonts = {u8.a_2.g(R.font.poppins_medium)};
                p_2 fontFamily = new p_2(ArraysKt.asList(fonts));
                long sp2 = u8.a_2.x0(16);
                a0.d_2.a(name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        new m1.t_2(0L, sp2, null, null, fontFamily, 0L, null, null, 0L, 262109), composer, 0, 0, 32762);
                composer.e(-978925636);
                // Second name is shown only when it differs from the first
                if (!Intrinsics.areEqual(reciter1.b, reciter1.c)) {
                    String name2 = reciter1.c;
                    long color2 = u8.a_2.a0(R.color.surah_gray, composer);
                    r1.j_2[] fonts2 = {u8.a_2.g(R.font.poppins_medium)};
                    p_2 fontFamily2 = new p_2(ArraysKt.asList(fonts2));
                    long sp22 = u8.a_2.x0(16);
                    a0.d_2.a(name2, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            new m1.t_2(0L, sp22, null, null, fontFamily2, 0L, null, null, 0L, 262109), composer, 0, 0, 32762);
                }
                // These five composer.A calls and one composer.B balance, in count, the five
                // composer.e calls and the one composer.p made since the column began; adding or
                // dropping one on either side breaks that balance.
                composer.A();
                composer.A();
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                composer.e(1714224130);
                // When d is false the row ends after the column, and none of the vector building,
                // color lookup or painter setup below runs.
                if (reciter1.d) {
                    float iconPaddingSize = 24;
                    b0 iconPadding = new b0(iconPaddingSize, iconPaddingSize, iconPaddingSize, iconPaddingSize);
                    // Lazily builds and caches the check circle icon
                    w0.d_2 checkCircle = n_2.d;
                    // n_2.d is a static field, so only the first item that reaches here while it
                    // is null builds the vector; later items and passes reuse the stored instance.
                    if (checkCircle == null) {
                        long defaultTint = s0.p_2.g;
                        ArrayList groupStack = new ArrayList<>();
                        w0.c rootGroup = new w0.c(null);
                        groupStack.add(rootGroup);
                        int fillType = w0.n_2.a;
                        j0_2 fill = new j0_2(s0.p_2.b);
                        List pathNodes = new ArrayList<>();
                        // The nodes before the first close form one subpath and the nodes after it
                        // form a second; the same close instance ends both.
                        pathNodes.add(new w0.f_2.f_3(12.0F, 2.0F));
                        pathNodes.add(new w0.f_2.c());
                        pathNodes.add(new w0.f_2.p_2(4.48F, 10.0F, 10.0F));
                        pathNodes.add(new w0.f_2.p_2(10.0F, -4.48F, -10.0F));
                        pathNodes.add(new w0.f_2.h_2());
                        w0.f_2.b_2 close = w0.f_2.b_2.c;
                        pathNodes.add(close);
                        pathNodes.add(new w0.f_2.f_3(10.0F, 17.0F));
                        pathNodes.add(new w0.f_2.m_2(-5.0F, -5.0F));
                        pathNodes.add(new w0.f_2.m_2(1.41F, -1.41F));
                        pathNodes.add(new w0.f_2.e_2(10.0F, 14.17F));
                        pathNodes.add(new w0.f_2.m_2(7.59F, -7.59F));
                        pathNodes.add(new w0.f_2.e_2(19.0F, 8.0F));
                        pathNodes.add(new w0.f_2.m_2(-9.0F, 9.0F));
                        pathNodes.add(close);
                        if ((0 ^ 1) == 0) {
                            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector"
                                    .toString());
                        }
                        ((w0.c) groupStack.get(groupStack.size() - 1)).j
                                .add(new w0.u_2("", pathNodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
                        if ((0 ^ 1) == 0) {
                            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector"
                                    .toString());
                        }
                        while (groupStack.size() > 1) {
                            if ((0 ^ 1) == 0) {
                                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector"
                                        .toString());
                            }
                            w0.c group = (w0.c) groupStack.remove(groupStack.size() - 1);
                            ((w0.c) groupStack.get(groupStack.size() - 1)).j
                                    .add(new w0.m_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
                        }
                        // The four 24.0F values are read back as default width and height (b, c)
                        // and viewport width and height (d, e) when the painter is set up.
                        // defaultTint becomes field g, the tint used for the color filter.
                        checkCircle = new w0.d_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F,
                                new w0.m_2(rootGroup.a, rootGroup.b, rootGroup.c, rootGroup.d, rootGroup.e, rootGroup.f, rootGroup.g, rootGroup.h, rootGroup.i, rootGroup.j), defaultTint, 5, false);
                        n_2.d = checkCircle;
                    }
                    int colorRes;
                    // Each branch passes its own key to composer.e before the color is read, and a
                    // single composer.A after the lookup serves both.
                    if (!isSelected) {
                        composer.e(-978924826);
                        colorRes = R.color.select_blue_color;
                    } else {
                        composer.e(-978924775);
                        colorRes = R.color.white;
                    }
                    // painterResource holds the color value read for colorRes, not a painter; it
                    // is passed to a0.c.a as the icon's color.
                    long painterResource = u8.a_2.a0(colorRes, composer);
                    composer.A();
                    h_2 defaultIconModifier = a0.c.a;
                    composer.e(-800853103);
                    composer.e(1413834416);
                    float defaultWidth = checkCircle.b;
                    float defaultHeight = checkCircle.c;
                    float viewportWidth = checkCircle.d;
                    float viewportHeight = checkCircle.e;
                    String vectorName = checkCircle.a;
                    long tintColor = checkCircle.g;
                    int tintBlendMode = checkCircle.h;
                    boolean autoMirror = checkCircle.i;
                    j0.a_2 content = a2_2.v(composer, 1873274766, new w0.t_2(checkCircle));
                    composer.e(1068590786);
                    y1.b_2 localDensityValue = (y1.b_2) composer.o(r0_2.e_4);
                    // The default size is converted through the local density, and the viewport
                    // falls back to those pixel sizes only when it is NaN. Here both viewport
                    // values are 24.0F, so they are used unchanged at any density.
                    float widthPx = localDensityValue.P(defaultWidth);
                    float heightPx = localDensityValue.P(defaultHeight);
                    float resolvedViewportWidth = Float.isNaN(viewportWidth) ? widthPx : viewportWidth;
                    float resolvedViewportHeight = Float.isNaN(viewportHeight) ? heightPx : viewportHeight;
                    s0.p_2 tint = new s0.p_2(tintColor);
                    k_2 blendMode = new k_2(tintBlendMode);
                    composer.e(511388516);
                    // The filter is rebuilt only when composer.C reports a change in tint or blend
                    // mode, or when the stored value is g_2.a_2.a; otherwise the value from
                    // composer.f() is reused. A tint that s0.p_2.b matches against s0.p_2.g gives
                    // a null filter, and this icon's tint comes from that same s0.p_2.g.
                    boolean tintChanged = composer.C(tint) | composer.C(blendMode);
                    Object colorFilterValue = composer.f();
                    if (tintChanged || colorFilterValue == g_2.a_2.a) {
                        if (!s0.p_2.b(tintColor, s0.p_2.g)) {
                            // On Android Q and newer the filter comes from s0.l.a.a with the tint
                            // and blend mode. Older versions build a PorterDuffColorFilter from
                            // the converted color and mode.
                            ColorFilter filter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? s0.l.a.a(tintColor, tintBlendMode)
                                    : new PorterDuffColorFilter(u8.a_2.h1(tintColor), s0.a_2.b(tintBlendMode));
                            colorFilterValue = new q_2(filter);
                        } else {
                            colorFilterValue = null;
                        }
                        composer.y(colorFilterValue);
                    }
                    composer.A();
                    q_2 colorFilter = (q_2) colorFilterValue;
                    composer.e(-492369756);
                    Object painterValue = composer.f();
                    // The w0.q_2 painter is created and stored once. Later passes get the same
                    // instance back from composer.f() and only update its size, mirroring flag and
                    // color filter below.
                    if (painterValue == g_2.a_2.a) {
                        painterValue = new w0.q_2();
                        composer.y(painterValue);
                    }
                    composer.A();
                    w0.q_2 vectorPainter = (w0.q_2) painterValue;
                    // The intrinsic size is packed from the density-converted width and height, so
                    // it follows screen density while the viewport stays at 24.
                    long intrinsicSize = u8.a_2.p(widthPx, heightPx);
                    vectorPainter.f.setValue(new r0.f_2(intrinsicSize));
                    vectorPainter.g.setValue(autoMirror);
                    vectorPainter.h.f.setValue(colorFilter);
                    vectorPainter.e(vectorName, resolvedViewportWidth, resolvedViewportHeight, content, composer, 35840);
                    composer.A();
                    composer.A();
                    // The icon is drawn with the content description "Selected", iconPadding of 24
                    // on each side, and the color read for colorRes.
                    a0.c.a(vectorPainter, "Selected", iconPadding, painterResource, composer, 440, 0);
                    composer.A();
                }
                // Five composer.A calls and one composer.B here match, in count, the row's five
                // composer.e calls (the last one just before the d check) and its composer.p.
                composer.A();
                composer.A();
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                // Divider below the row
                h_2 dividerModifier = a2_2.Q(z_2.e(z_2.d(h_2.a_2.s), 1), padding, 0.0F, 2);
                u8.a_2.q(a2_2.k(u8.a_2.z0(dividerModifier, 0.5F, null, true, 61435), s0.p_2.c), composer, 0);
            }
        }
        // Unit.INSTANCE is returned on every path, including skipped and out-of-range items.
        return Unit.INSTANCE;
    }
}
