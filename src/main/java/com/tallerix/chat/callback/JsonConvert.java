/*
 * Turns an OkHttp response body into T, choosing a parser from a Type or Class given to the
 * constructor or read from a subclass's generic argument. Strings, org.json objects and plain
 * classes are read directly, and parameterized types go through Gson. LzyResponse is the
 * exception: its data field arrives as an encrypted string, which is decrypted, rebuilt with ret,
 * result and res_info, and mapped to the full type, and a non-zero ret becomes a
 * MyServerException.
 */
package com.tallerix.chat.callback;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * A Class given to the constructor is used at once; otherwise a ParameterizedType, a plain
     * Class or any other Type, such as a generic array, each goes to its own parser.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {

        if (type == null) {
            if (clazz == null) {

                //如果我们没有通过构造函数传递解析的对象，则去解析父类的泛型，这种只适合实现了接口的情况
                type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            } else
                //解析class对象
                return parseClass(response, clazz);

        }
        //解析复杂Type
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 解析class
     */
    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;

        T data = null;
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(responseBody.charStream());
        // String, JSONObject and JSONArray read the whole body as text; any other class is
        // streamed by Gson from the reader created above.
        if (rawType == String.class) {
            //noinspection unchecked
            return (T) responseBody.string();
        } else if (rawType == JSONObject.class) {
            //noinspection unchecked
            return (T) new JSONObject(responseBody.string());
        } else if (rawType == JSONArray.class) {
            //noinspection unchecked
            return (T) new JSONArray(responseBody.string());
        } else {
            data = Convert.fromJson(jsonReader, rawType);
        }
        response.close();

        return data;
    }

    /**
     * 解析ParameterizedType
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        // For LzyResponse<Void> the body is read as a SimpleResponse and returned whatever its
        // ret; any other argument goes through normalDecrypt. For example,
        // LzyResponse<List<TreeGiftBean>> with ret 0 returns the decrypted list in data.
        if (type == null) return null;
        T data = null;

        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;
        //如果时Lzy请求，解析响应数据的加密数据

        String url = response.request().url().toString();
        // An OkHttp body can be read only once, so every branch below reads through this reader
        // and then closes the response.
        JsonReader jsonReader = new JsonReader(responseBody.charStream());

        Type rawType = type.getRawType();                   //泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数
        if (rawType != LzyResponse.class) {
            //只是普通的请求，不是通用基类的，直接按照正常方式解析
            data = Convert.fromJson(jsonReader, type);
            response.close();
        } else {
            if (typeArgument == Void.class) {
                //泛型参数是Void
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toLzyResponse();
            } else {

                LzyResponse lzyResponse = normalDecrypt(jsonReader, url);
                response.close();
                // The exception is built from result, res_info and data, not from ret.
                if (lzyResponse.ret != 0) throw new MyServerException(lzyResponse.result, lzyResponse.res_info, lzyResponse.data);
                return (T) lzyResponse;
            }
        }

        return data;
    }

    /**
     * 解析Type
     */
    @SuppressWarnings("unchecked")
    private T parseType(Response response, Type type) throws Exception {
        // Used for types that are neither a Class nor a ParameterizedType; Gson reads the stream
        // directly, with no envelope handling.
        if (type == null) return null;
        T data = null;
        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;

        com.google.gson.stream.JsonReader jsonReader = new JsonReader(responseBody.charStream());

        data = Convert.fromJson(jsonReader, type);
        response.close();
        return data;
    }


    /**
     * Copies ret, result and res_info and skips unknown keys. data must be a JSON string; once
     * decrypted, it is parsed as an array if it starts with "[", otherwise as an object. Empty
     * data, before or after decryption, leaves the key out. Any failure is logged and gives null.
     */
    private LzyResponse normalDecrypt(JsonReader jsonReader, String url) {
        try {

            JSONObject json = new JSONObject();

            //以下是通用的解密方式
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();

                if (key.equals("ret")) {
                    json.put("ret", jsonReader.nextInt());
                } else if (key.equals("result")) {
                    json.put("result", jsonReader.nextInt());
                } else if (key.equals("res_info")) {
                    json.put("res_info", jsonReader.nextString());
                } else if (key.equals("data")) {
                    String dataStr = jsonReader.nextString();

                    if (!TextUtils.isEmpty(dataStr)) {
                        String decrypt = AESEncrypt.decrypt(dataStr);
                        Logger.d("   decrypt = " + decrypt);
                        if (!TextUtils.isEmpty(decrypt)) {
                            //判断返回的是JsonObject还是JsonArray
                            if (decrypt.startsWith("[")) {
                                json.put("data", new JSONArray(decrypt));
                            } else {
                                json.put("data", new JSONObject(decrypt));
                            }
                        }
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            jsonReader.close();

            // Uses the full parameterized type, so the rebuilt data is mapped into the declared
            // type argument.
            return Convert.fromJson(json.toString(), type);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("网络请求结果 normalDecrypt JSONException = " + e.toString());
            return null;
        }
    }

    public String unicodeStr(String str) {
        StringBuffer buffer = new StringBuffer();

        int last = 0;
        int next = 0;
        while (next > -1) {
            next = str.indexOf("\\u", last + 2);
            String temp;
            if (next == -1) {
                temp = str.substring(last + 2, str.length());
            } else {
                temp = str.substring(last + 2, next);
            }
            last = next;

            buffer.append(new Character((char) Integer.parseInt(temp, 16)).toString());
        }

        return buffer.toString();


    }
}
