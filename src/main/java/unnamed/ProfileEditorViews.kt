/*
 * The profile editor's pieces (ProfileFormViews, ProfilePhotoViews): a section's gap and title, the
 * divider between fields, a field's row (its label over a text field that hands each edit to the
 * setter), and the photo box that picks an image for the avatar or the banner and shows the upload's
 * status.
 */
@file:JvmName("ProfileEditorViews")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(16.dp))
}

@Composable
fun SectionTitle(title: String) {
    Text(title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun FieldDivider() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

@Composable
fun FieldRow(field: FieldItem, value: String?, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        label = { Text(field.label) },
        singleLine = field.key != "about",
    )
}

/** The photo box: a button for each picture; a picked image goes to [onPick] with its target. */
@Composable
fun PhotoEditor(photo: ImageUri?, status: String?, onPick: (Uri, ImageUri) -> Unit) {
    val target = remember { mutableStateOf(ImageUri.AVATAR) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPick(uri, target.value)
    }
    Column {
        Row {
            OutlinedButton(onClick = { target.value = ImageUri.AVATAR; picker.launch("image/*") }, enabled = photo == null) {
                Text("Change avatar")
            }
            Spacer(Modifier.padding(4.dp))
            OutlinedButton(onClick = { target.value = ImageUri.BANNER; picker.launch("image/*") }, enabled = photo == null) {
                Text("Change banner")
            }
        }
        if (!status.isNullOrEmpty()) Text(status, fontSize = 12.sp)
    }
}
