package net.alvinor.base.clean.data.net;

import com.renvatec.network.vo.resp.GetOrderStatusResp;
import com.renvatec.network.vo.resp.ToAlipayResp;
import com.renvatec.network.vo.resp.ToWechatPayResp;

import io.reactivex.Observable;

import net.alvinor.base.clean.data.javaBean.UpdateVersionBean;
import net.alvinor.base.clean.data.pojo.HttpResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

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

     /**
      * Version check of the app named by appkey.
      */
     @GET("api/checkversion")
     Observable<HttpResult<UpdateVersionBean>> checkversion(
             @Query("appkey") String appkey,
             @Query("version_code") int version_code,
             @Query("os") String os);

     /**
      * WeChat prepay order for one goods item (ToWechatPayReq JSON).
      */
     @Headers({"Content-Type: application/json", "Accept: application/json"})
     @POST("api/pay/toWechatPay")
     Observable<HttpResult<ToWechatPayResp>> toWechatPay(@Body RequestBody body);

     /**
      * Alipay order for one goods item (ToAlipayReq JSON).
      */
     @Headers({"Content-Type: application/json", "Accept: application/json"})
     @POST("api/pay/toAlipay")
     Observable<HttpResult<ToAlipayResp>> aliPay(@Body RequestBody body);

     /**
      * Status of an order (GetOrderStatusReq JSON).
      */
     @Headers({"Content-Type: application/json", "Accept: application/json"})
     @POST("api/pay/getOrderStatus")
     Observable<HttpResult<GetOrderStatusResp>> getOrderStatus(@Body RequestBody body);
}
