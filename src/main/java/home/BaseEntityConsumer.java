package home;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import apierror.TokenErrorEvent;

public class BaseEntityConsumer implements Consumer{

    public BaseEntityConsumer(MainActivity activity) {
    }

    @Override
    public void accept(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        // the user info of the stored token was refused: the token is no longer valid
        if (baseEntity.getCode() != 0) {
            EventBus.getDefault().post(new TokenErrorEvent());
        }
    }
}
