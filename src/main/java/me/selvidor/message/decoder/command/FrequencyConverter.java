package me.selvidor.message.decoder.command;

public class FrequencyConverter {
    /**
     * 0.05 0.1  0.2  0.5  1    2    5    10   15   30  60  频率/Hz
     * 0xFD 0XFC 0XFB 0XFA 0X01 0X02 0X05 0X0A 0X0F 0X1E  0X3C  编码
     */
    private static final double[] FREQUENCIES = {0.05, 0.1, 0.2, 0.5, 1, 2, 5, 10, 15, 30, 60};
    /**
     * Same order as FREQUENCIES, so a frequency and its code share an index.
     */
    private static final int[] RECEIVER_FREQUENCIES = {0xFD, 0XFC, 0XFB, 0XFA, 0X01, 0X02, 0X05, 0X0A, 0X0F, 0X1E, 0X3C};

    /**
     * 将频率转换为对应编码
     * 0.05 0.1  0.2  0.5  1    2    5    10   15   30  60  频率/Hz
     * 0xFD 0XFC 0XFB 0XFA 0X01 0X02 0X05 0X0A 0X0F 0X1E  0X3C  编码
     */
    public static int frequency2Code(double frequency) {
        // Exact double match; any frequency not listed falls back to index 4, giving 1 Hz and code
        // 0x01.
        int index = 4;
        for (int i = 0; i < FREQUENCIES.length; i++) {
            if (FREQUENCIES[i] == frequency) {
                index = i;
                break;
            }
        }
        return RECEIVER_FREQUENCIES[index];
    }

    public static double code2frequency(int receiverFrequency) {
        // Codes are compared as ints from 0 to 255. A signed byte such as -3 does not match 0xFD
        // and falls back to 1 Hz.
        int index = 4;
        for (int i = 0; i < RECEIVER_FREQUENCIES.length; i++) {
            if (RECEIVER_FREQUENCIES[i] == receiverFrequency) {
                index = i;
                break;
            }
        }
        return FREQUENCIES[index];
    }
}
