package android.support.annotation;

/**
 * How a TemplateView draws its native ad; the Builder's defaults are the only style the app uses.
 */
public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            // Carries no settings, so every build returns a new default style.
            return new NativeTemplateStyle();
        }
    }
}
