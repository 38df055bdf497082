/*
 * Maps each route group name to the class whose loadInto fills that group's routes. All eighteen
 * names point at the same ARouter$$Group$$app, which puts every route at once.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups; ARouter loads a group's table on its first navigation into it.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // ARouter finds a route's group by this key, so each group string used in the group table
    // needs an entry here.
    routes.put("about", ARouter$$Group$$app.class);
    routes.put("answer", ARouter$$Group$$app.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("article", ARouter$$Group$$app.class);
    routes.put("event", ARouter$$Group$$app.class);
    routes.put("foot", ARouter$$Group$$app.class);
    routes.put("fun", ARouter$$Group$$app.class);
    routes.put("home", ARouter$$Group$$app.class);
    routes.put("invite", ARouter$$Group$$app.class);
    routes.put("login", ARouter$$Group$$app.class);
    routes.put("mine", ARouter$$Group$$app.class);
    routes.put("museum", ARouter$$Group$$app.class);
    routes.put("my", ARouter$$Group$$app.class);
    routes.put("poster", ARouter$$Group$$app.class);
    routes.put("rank", ARouter$$Group$$app.class);
    routes.put("set", ARouter$$Group$$app.class);
    routes.put("video", ARouter$$Group$$app.class);
    routes.put("web", ARouter$$Group$$app.class);
  }
}
