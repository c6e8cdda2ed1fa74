/*
 * Supplies Gson instances, some of them built to leave named fields out of the output.
 */
package com.mr.lbs.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {

    private static GsonUtil instance;

    /**
     * Locking on the class around the null check keeps concurrent first calls from creating two
     * instances.
     */
    public static GsonUtil getInstance() {
        synchronized (GsonUtil.class) {
            if (instance == null) {
                instance = new GsonUtil();
            }
        }
        return instance;
    }

    public Gson getKnapsackGsonInstance() {
        return getSkipFieldGsonInstance("sort", "order", "count");
    }

    public Gson getDoorNoBattleGsonInstance() {
        return getSkipFieldGsonInstance("count");
    }

    public Gson getShopPoiBeanInstance() {
        return getSkipFieldGsonInstance("tag", "pay", "attr");
    }

    /**
     * Each call builds a new Gson with the exclusion registered for serialization only. A field
     * whose Java name matches any given name is omitted when writing JSON, in every class, but is
     * still filled when parsing.
     */
    public Gson getSkipFieldGsonInstance(final String... skipField) {
        Gson gson = new GsonBuilder()
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        for(int i = 0;i<skipField.length;i++){
                            if(fieldAttributes.getName().equals(skipField[i])){
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .create();
        return gson;
    }

    /**
     * Gson解析规则，有什么需要特殊处理的方法可以从这里找，例如跳过某些字段解析，所有字段解析等
     * @return
     */
    public Gson getGsonInstance() {
        // Plain Gson with no exclusions, so every field is both written and read.
        return new Gson();
    }
}
