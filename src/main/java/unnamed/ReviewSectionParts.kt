/*
 * The small pieces of a review list section (BatchWorker.reviewSection): SectionHeader, the
 * section's title with how many entries it holds; ShowAllButton, which offers the entries beyond
 * the first 200 of a long section; SectionNote, the muted line that explains the section under
 * it. No file held them; they are written from their caller.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** "Title (n)" for a section of [items]. */
@Composable
fun SectionHeader(title: String, items: List<*>) {
    Text(
        "$title (${items.size})",
        color = Color(AppColors.primaryText().toULong()),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
    )
}

/** "Show all n" under a section cut to its first 200 entries; [onClick] expands it. */
@Composable
fun ShowAllButton(count: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text("Show all $count")
    }
}

/** The explanation under a section, in the muted text colour. */
@Composable
fun SectionNote(note: String) {
    Text(
        note,
        color = Color(AppColors.textMuted().toULong()),
        fontSize = 12.sp,
        modifier = Modifier.padding(bottom = 8.dp)
    )
}
