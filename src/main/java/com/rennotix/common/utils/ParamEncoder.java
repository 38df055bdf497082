package com.rennotix.common.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns request parameters into the JSON body the server reads.
 */
public class ParamEncoder {

    public static RequestBody encode(Map<String, ?> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }
}
