package ui.dialogs;

import io.reactivex.functions.Consumer;

public class JoinErrorConsumer implements Consumer {
    public JoinErrorConsumer(TeamSearchDialog dialog) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
