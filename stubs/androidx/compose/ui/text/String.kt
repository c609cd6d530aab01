// Stand-in for Compose UI text (androidx.compose.ui.text): String.toLowerCase under a Compose Locale.
package androidx.compose.ui.text

import androidx.compose.ui.text.intl.Locale

fun String.toLowerCase(locale: Locale): String = lowercase(locale.platformLocale)
