package unnamed;

public interface ResultCallback3 {
    void onResult(FocusNode focusNode, FocusNode focusNode2);
}
