/*
 * Builds a column chart component inside Compose. Each parameter whose bit is set in defaultMask
 * is replaced by a default, either a value from dn.b_2.b(composer, 0).b() or null, and the scroll
 * state defaults to a remembered jo.a_2. One kn.a_2 is remembered per call site and fully
 * reconfigured on each call before it is returned.
 */
package chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.patrykandpatrick.vico.core.component.text.TextComponent;
import com.patrykandpatrick.vico.core.component.text.VerticalPosition;

import com.patrykandpatrick.vico.core.axis.AxisPosition;

import java.util.List;
import java.util.Map;

public abstract class ColumnChartKt {

    public static final kn.a_2 columnChart(
            List entitiesArg,
            float widthArg,
            float spacingArg,
            kn.a_2.b_2 columnSpec,
            List extraEntitiesArg,
            Map mapArg,
            AxisPosition.Vertical marker,
            TextComponent textStyle,
            VerticalPosition textComponent,
            lo.c_2 axisSpec,
            float chartDpArg,
            un.a_2 axisValuesOverrider,
            jo.c_2 scrollState,
            Composer composer,
            int changed,
            int changed1,
            int defaultMask
    ) {
        composer.startReplaceableGroup(1376524264);
        // Bit n of defaultMask selects the default for parameter n+1. For example, mask 5 (1+4)
        // defaults entities and spacing but keeps the given width.
        List entities = (defaultMask & 1) != 0 ? dn.b_2.b(composer, 0).b().a() : entitiesArg;
        float width = (defaultMask & 2) != 0 ? dn.b_2.b(composer, 0).b().h() : widthArg;
        float spacing = (defaultMask & 4) != 0 ? dn.b_2.b(composer, 0).b().f() : spacingArg;
        kn.a_2.b_2 columnSpec2 = (defaultMask & 8) != 0 ? dn.b_2.b(composer, 0).b().g() : columnSpec;
        // Bits 16, 32, 64 and 2048 default to null. Null extras and a null map are skipped below,
        // while a null marker and overrider are still passed on.
        List extraEntities = (defaultMask & 16) != 0 ? null : extraEntitiesArg;
        Map map = (defaultMask & 32) != 0 ? null : mapArg;
        AxisPosition.Vertical marker2 = (defaultMask & 64) != 0 ? null : marker;
        TextComponent textStyle2 = (defaultMask & 128) != 0 ? dn.b_2.b(composer, 0).b().b() : textStyle;
        VerticalPosition textComponent2 = (defaultMask & 256) != 0 ? dn.b_2.b(composer, 0).b().e() : textComponent;
        lo.c_2 axisSpec2 = (defaultMask & 512) != 0 ? dn.b_2.b(composer, 0).b().d() : axisSpec;
        float chartDp = (defaultMask & 1024) != 0 ? dn.b_2.b(composer, 0).b().c() : chartDpArg;
        un.a_2 axisValuesOverrider2 = (defaultMask & 2048) != 0 ? null : axisValuesOverrider;
        jo.c_2 scrollState2;
        // Bit 4096 remembers a new jo.a_2 in its own replaceable group, so the same scroll state
        // survives recomposition.
        if ((defaultMask & 4096) != 0) {
            composer.startReplaceableGroup(-492369756);
            Object value = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, as on the first composition.
            if (value == Composer.Companion_2.getEmpty()) {
                value = new jo.a_2();
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            scrollState2 = (jo.c_2) value;
        } else {
            scrollState2 = scrollState;
        }

        // Tracing wraps only the configuration steps, under the same key as the outer group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1376524264, changed, changed1, "com.patrykandpatrick.vico.compose.chart.column.columnChart (ColumnChart.kt:80)");
        }
        // Remembered once per call site, so later calls reconfigure the same component instead of
        // creating a new one.
        composer.startReplaceableGroup(-492369756);
        Object value2 = composer.rememberedValue();
        if (value2 == Composer.Companion_2.getEmpty()) {
            value2 = new kn.a_2();
            composer.updateRememberedValue(value2);
        }
        composer.endReplaceableGroup();
        kn.a_2 columnChartComponent = (kn.a_2) value2;
        columnChartComponent.S(entities);
        columnChartComponent.a0(width);
        columnChartComponent.Y(spacing);
        columnChartComponent.Z(columnSpec2);
        columnChartComponent.T(textStyle2);
        columnChartComponent.W(textComponent2);
        columnChartComponent.V(axisSpec2);
        columnChartComponent.U(chartDp);
        columnChartComponent.F(axisValuesOverrider2);
        columnChartComponent.b0(marker2);
        columnChartComponent.X(scrollState2);
        // A null value skips the setter, so this call does not overwrite what an earlier call set
        // on the remembered component.
        if (extraEntities != null) {
            columnChartComponent.G(extraEntities);
        }
        if (map != null) {
            columnChartComponent.H(map);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top; every start must be matched before returning.
        composer.endReplaceableGroup();
        return columnChartComponent;
    }
}
