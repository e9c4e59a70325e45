/*
 * Converts positive longs to base-62 strings, using digits, then lowercase letters, then uppercase
 * letters as the 62 symbols. A private routine sums each character's alphabet index times 62
 * raised to its position.
 */
package com.pellavio.manage.network.newApi;

public class Base62System
{
    //62进制字典
    public static String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    //10进制转换62进制
    public static String encoding(long num)
    {
        // Zero and negative numbers are rejected, so the result is never empty.
        if (num < 1) throw new IllegalArgumentException("num must be greater than 0.");
        StringBuilder sb = new StringBuilder();
        while (num > 0)
        {
            long i = num % 62;
            sb.append(ALPHABET.charAt((int) i));
            num /= 62;
        }
        // Digits come out least significant first, hence the reverse. For 125: 125 % 62 = 1 gives
        // '1', 125 / 62 = 2 gives '2', and "12" reverses to "21".
        return sb.reverse().toString();
    }

    //62进制转10进制
    private static long decoding(String str)
    {
        if (str == null || str.trim().length() == 0)
            throw new IllegalArgumentException("str must not be empty.");
        long result = 0;
        for (int i = 0; i < str.length(); i++)
            result += ALPHABET.indexOf(str.charAt(i)) * Math.pow(62, i);
        return result;
    }
}
