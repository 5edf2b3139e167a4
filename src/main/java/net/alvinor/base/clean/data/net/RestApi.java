package net.alvinor.base.clean.data.net;

/**
 * RestApi
 * <p>
 * 接口地址
 */
public interface RestApi {
     /**
      * Base address for requests. The trailing slash lets relative paths join directly after it.
      */
     String SERVICE_URL = "http://api.sample-service.example/";
}
