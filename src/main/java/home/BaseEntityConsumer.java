package home;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import io.reactivex.functions.Consumer;

public class BaseEntityConsumer implements Consumer{

    public BaseEntityConsumer(MainActivity activity) {
    }

    @Override
    public void accept(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;

    }
}
