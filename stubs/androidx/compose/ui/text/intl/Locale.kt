// Stand-in for Compose UI text (androidx.compose.ui.text.intl.Locale): a locale over java.util.Locale;
// Locale.current is the device's default locale.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    companion object {
        val current: Locale
            get() = Locale(java.util.Locale.getDefault())
    }

    override fun equals(other: Any?): Boolean = other is Locale && other.platformLocale == platformLocale

    override fun hashCode(): Int = platformLocale.hashCode()

    override fun toString(): String = platformLocale.toLanguageTag()
}
