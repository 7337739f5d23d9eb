/*
 * Holds the outcome of one web request: the raw text in res, the parsed JSON in result, and an
 * error flag with a code and a message. Every constructor that takes a code marks the response as
 * failed, while the String-only and JSONObject-only constructors leave hasError false. toString
 * joins the message and the JSON for display.
 */
package com.android.youchulicai.webservice;

import com.alibaba.fastjson.JSONObject;

/**
 * 网络响应结果数据类
 */
public class WebResponse {

	public boolean hasError = false;
	public String errMsg = "";
	public String res = "";
	public JSONObject result;

    public int errorCode;
	
	public WebResponse(String res){
		this.res = res;
	}
	
	public WebResponse(int code){
		this.hasError = true;
		// For code 404 this sets errMsg to "err code:404".
		this.errMsg = "err code:"+code;
        this.errorCode = code;
	}

	public WebResponse(int code, String errMsg) {
		this.errorCode = code;
		this.hasError = true;
		this.errMsg = errMsg;
    }

	public WebResponse(int code, JSONObject result, String errMsg) {
		this.errorCode = code;
		this.hasError = true;
		this.result = result;
        this.errMsg = errMsg;
	}

	public WebResponse(int code, JSONObject result) {
		this.errorCode = code;
		this.hasError = true;
		this.result = result;
	}

	public WebResponse(JSONObject result) {
		this.result = result;
	}

	public boolean hasError() {
		return hasError;
	}

	/**
	 * Setting any message, including an empty one, also turns the response into a failure.
	 */
	public void setErrMsg(String errMsg) {
		this.hasError = true;
		this.errMsg = errMsg;
	}

	@Override
	public String toString(){
		// There is no separator between the message and the JSON. With no result, only errMsg is
		// returned, which is "" for a response built from raw text alone.
		if (result != null)
			return errMsg+result.toJSONString();
		else
			return errMsg;
	}

}
