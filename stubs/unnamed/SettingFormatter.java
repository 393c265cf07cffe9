// Stand-in for Compose's font variation setting formatter: "'axis' value" of a setting.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingFormatter implements Function1 {
    public final Density density;

    public SettingFormatter(Density density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object setting) {
        return String.valueOf(setting);
    }
}
