/*
 * Turns a raw response body into a typed result, or throws ApiError.
 */
package app.response;

import ai.vision.sdk.error.ApiError;

public interface ResponseParser<T> {

	T parse(String content) throws ApiError;
	
}
