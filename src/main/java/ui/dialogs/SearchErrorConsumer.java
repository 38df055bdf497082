package ui.dialogs;

import io.reactivex.functions.Consumer;

public class SearchErrorConsumer implements Consumer {
    public SearchErrorConsumer(TeamSearchDialog dialog) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
