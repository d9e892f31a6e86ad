/*
 * Holds the text-input state for one Android View and gives the IME a new input connection on each
 * request. Callers update textFieldValue, imeOptions, destination, density and brush.
 * onCreateInputConnection reads these at that moment, writes the text, selection and options into
 * the EditorInfo, and builds an InputConnectionImpl from the same values. A later change to these
 * fields therefore reaches only connections created afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImeConnectionHolder implements TextInputSession {
    public Destination destination;
    public Density density;
    public Brush brush;
    public Rect cursorRect;
    public final InputSessionScope inputSessionScope;
    public final ContactCache inputService;
    public Function1 keyboardActionHandler;
    public Function1 imeOptionHandler;
    public TextFieldValue textFieldValue;
    public ViewBinder2 imeOptions;

    public final ArrayList connections;
    public final CursorAnchorInfoUpdater inputConnectionFactory;

    public final View view;

    public ImeConnectionHolder(View view, Platform platform, ContactCache inputService) {
        this.view = view;
        this.inputService = inputService;
        this.keyboardActionHandler = new ValueMapper2((byte) 11);
        this.imeOptionHandler = new ValueMapper2((byte) 12);
        // Starts with empty text and TextRange2.emptyRange as the selection, so a connection
        // created before any update reports an empty field.
        this.textFieldValue = new TextFieldValue("", 4, TextRange2.emptyRange);
        this.imeOptions = ViewBinder2.Default;
        this.connections = new ArrayList<>();
        MultiActionTask initializer = new MultiActionTask(this, (byte) 14);
        // Built once in the constructor from LazyMode.NONE and an initializer bound to this
        // holder, and kept for the holder's lifetime.
        this.inputSessionScope = StartForegroundKt.createNavigator(LazyMode.NONE, initializer);
        this.inputConnectionFactory = new CursorAnchorInfoUpdater(platform, inputService);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        TextFieldValue textFieldValue = this.textFieldValue;
        Alignments.configure(editorInfo, textFieldValue.text.annotated, textFieldValue.selection, this.imeOptions, null);
        ImeFlags flags = ConstantsHolder.DEFAULT;
        // The EditorInfo is handed to ImeCompat only when isSupported is true; otherwise the
        // configured EditorInfo is returned to the IME unchanged.
        if (ImeCompat.isSupported()) {
            ImeCompat.get().attach(editorInfo);
        }
        TextFieldValue textFieldValue1 = this.textFieldValue;
        boolean needsLayout = this.imeOptions.enabled;
        Cache cache = new Cache(this);
        // destination, density and brush are not set in the constructor, so they are null here
        // until a caller assigns them.
        Destination destination = this.destination;
        Density density = this.density;
        Brush brush = this.brush;
        InputConnectionImpl connection = new InputConnectionImpl(textFieldValue1, cache, needsLayout, destination, density, brush);
        // Only a weak reference is kept, so connections does not keep the connection reachable;
        // the list gains one entry per call.
        WeakReference ref = new WeakReference<>(connection);
        this.connections.add(ref);
        return connection;
    }
}
