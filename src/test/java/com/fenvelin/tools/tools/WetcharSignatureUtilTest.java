/*
 * Checks that generateEventMessageSignature returns the SHA-1 of its three arguments, sorted as
 * strings and concatenated, as 40 lowercase hex digits whatever their order. It also checks that a
 * null argument throws. Finally it checks that arrayToDelimitedString gives "" for a null or empty
 * array and writes null elements as "null".
 */
package com.fenvelin.tools.tools;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class WetcharSignatureUtilTest {

  @Test
  public void signatureIsSha1OfSortedArguments() throws Exception {
    byte[] digest = MessageDigest.getInstance("SHA-1")
        .digest("1700000000nonce42token".getBytes(StandardCharsets.UTF_8));
    // %040x restores the leading zeros that BigInteger drops, so the expected value always has 40
    // digits.
    String expected = String.format("%040x", new BigInteger(1, digest));
    assertEquals(expected,
        WetcharSignatureUtil.generateEventMessageSignature("token", "1700000000", "nonce42"));
    assertEquals(expected,
        WetcharSignatureUtil.generateEventMessageSignature("nonce42", "token", "1700000000"));
  }

  @Test(expected = NullPointerException.class)
  public void nullArgumentThrows() {
    WetcharSignatureUtil.generateEventMessageSignature("token", null, "nonce");
  }

  @Test
  public void arrayToDelimitedString() {
    assertEquals("", WetcharSignatureUtil.arrayToDelimitedString(null, ","));
    assertEquals("", WetcharSignatureUtil.arrayToDelimitedString(new Object[0], ","));
    assertEquals("a", WetcharSignatureUtil.arrayToDelimitedString(new Object[] {"a"}, ","));
    assertEquals("a,null,3",
        WetcharSignatureUtil.arrayToDelimitedString(new Object[] {"a", null, 3}, ","));
  }
}
