package tv.perception.android.aio;

/**
 * Resource tables the older widgets read by name.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Styleable {

        private Styleable() {
        }

        /**
         * Attributes of ui.widget.PreferenceScreenList, in the order it reads them: key, entries,
         * entry values, title, default value.
         */
        public static final int[] PreferenceScreenList = R.styleable.PreferenceScreenList;
    }
}
