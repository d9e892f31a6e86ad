/*
 * The view model of the note sheet (GlanceAppWidgetSupport.noteSheet): resolved from the current
 * store owner and handed on to the sheet's content. The sheet itself holds its busy flag, items
 * and selection per note; no caller reads a member of the view model yet.
 */
package unnamed

import androidx.lifecycle.ViewModel

class NoteSheetViewModel : ViewModel()
