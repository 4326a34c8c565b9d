package com.landelia.wenziyuyin.attention;

/** One cell of the number grid: its four digits, and whether it is the one that differs. */
public class shuziData {
    public String shuzi;
    public boolean daan;

    public shuziData(String shuzi, boolean daan) {
        this.shuzi = shuzi;
        this.daan = daan;
    }
}
