package com.fenvelin.tools.tools;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WetcharSignatureUtil {

	public final static String BASE_LOGGER = "BaseLogger";

	private static Logger logger = LoggerFactory.getLogger(BASE_LOGGER);
	
	/**
	 * Convert an array into a delimited String (e.g. comma delimited).
	 * @param arr array to process. May be null or empty
	 * @param delim delimiter to use in output string
	 * @return the delimited string
	 */
	public static String arrayToDelimitedString(Object[] arr, String delim) {
		// A null or empty array gives an empty string, not null.
		if (arr == null || arr.length == 0)
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < arr.length; i ++) {
			if (i > 0)
				sb.append(delim);
			// A null element is appended as the text "null".
			sb.append(arr[i]);
		}
		return sb.toString();
	}
	
	public static String generateEventMessageSignature(String token,
			String timestamp, String nonce) {
		String[] array = new String[] { token, timestamp, nonce };
		// the token is a secret and is left out of the log
		logger.info("array:" + JSON.toJSONString(new String[] { timestamp, nonce }));
		// Sorting makes the digest independent of argument order. A null argument makes this sort
		// throw NullPointerException.
		Arrays.sort(array);
		String s = WetcharSignatureUtil.arrayToDelimitedString(array, "");
		// The result is the SHA-1 digest as 40 lowercase hex characters.
		return DigestUtils.shaHex(s);
	}

	
}
