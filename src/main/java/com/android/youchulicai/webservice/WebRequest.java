/*
 * Describes one API call as an address plus a method. getUrl reads the api.server system property
 * on every call, so a value set or cleared between requests takes effect at once.
 */
package com.android.youchulicai.webservice;

/**
 * 网络请求：地址与请求方式
 */
public class WebRequest {

	/** 系统属性：设置后替换每个请求地址的协议与主机，如 http://127.0.0.1:8080 */
	public static final String SERVER_PROPERTY = "api.server";

	public String url;
	public boolean isPost;

	/**
	 * @param url
	 *            请求地址
	 * @param isPost
	 *            true 为 POST（参数表单编码），false 为 GET（参数在查询串中）
	 */
	public WebRequest(String url, boolean isPost) {
		this.url = url;
		this.isPost = isPost;
	}

	/**
	 * 实际发送的地址：设置了 api.server 时由它替换 http(s)://api.example
	 */
	public String getUrl() {
		String server = System.getProperty(SERVER_PROPERTY);
		return server == null ? url : url.replaceFirst("^https?://api\\.example", server);
	}
}
