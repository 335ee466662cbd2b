/*
 * Holds the fields of a 44-byte RIFF/WAVE header for PCM audio and converts them in both
 * directions. toBytes writes the fields in file order, little-endian, through the writeChars,
 * writeInt and writeShort helpers. read parses a file's first 44 bytes back into a header and
 * rejects anything but this exact layout with 16-bit linear PCM; readData returns the sample bytes
 * that follow. The size fields are plain values that callers compute themselves.
 */
package audio.encode;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavHeader {
    //资源交换文件标志
    public final char[] riffId = {'R', 'I', 'F', 'F'};
    //从下个地址开始到文件尾的总字节数
    public int chunkSize;
    //WAV文件标志
    public char[] waveId = {'W', 'A', 'V', 'E'};
    //波形格式标志
    public char[] fmtId = {'f', 'm', 't', ' '};
    //过滤字节,一般为 0x00000010
    public int subchunk1Size;
    //格式种类（值为1时，表示数据为线性PCM编码）
    public short audioFormat;
    //通道数，单声道为1，双声道为2
    public short numChannels;
    //采样率，如44100
    public int sampleRate;
    //数据传输率，每秒字节数。值=	采样频率×声道数×数据位数/8
    public int byteRate;
    //数据块对齐单位(每个采样需要的字节数) = 通道数*	每次采样得到的样本位数/8
    public short blockAlign;
    //语音数据的采样宽度，一般为16
    public short bitsPerSample;
    //数据标志符
    public char[] dataId = {'d', 'a', 't', 'a'};
    //语音数据的长度
    public int dataSize;


    /**
     * 把44字节 wav头信息转换成 byte[]
     */
    public byte[] toBytes() throws IOException {
        // The writes below produce 44 bytes, four 4-byte tags, five ints and four shorts, at the
        // offsets that read parses.
        byte[] header = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //RIFF
        writeChars(bos, riffId);
        //chunk size
        writeInt(bos, this.chunkSize);

        writeChars(bos, this.waveId);
        writeChars(bos, this.fmtId);

        writeInt(bos, this.subchunk1Size);
        writeShort(bos, this.audioFormat);
        writeShort(bos, this.numChannels);
        writeInt(bos, this.sampleRate);
        writeInt(bos, this.byteRate);
        writeShort(bos, this.blockAlign);
        writeShort(bos, this.bitsPerSample);
        //data
        writeChars(bos, this.dataId);
        writeInt(bos, this.dataSize);
        //flush
        bos.flush();
        header = bos.toByteArray();
        bos.close();
        return header;
    }

    /**
     * 写入char数组
     */
    public void writeChars(ByteArrayOutputStream stream, char[] chars) {
        // Each char is written as its low 8 bits, so every ASCII tag letter takes a single byte.
        for (char c : chars) {
            stream.write(c);
        }
    }

    /**
     * 写入int
     */
    public void writeInt(ByteArrayOutputStream stream, int value) throws IOException {
        // Little-endian: the shifts take bits 24-31, 16-23, 8-15 and 0-7, and the byte cast keeps
        // only the low 8 bits, so 0x12345678 is written as 78 56 34 12.
        byte[] buf = new byte[4];
        buf[3] = (byte) (value >> 24);
        buf[2] = (byte) (value << 8 >> 24);
        buf[1] = (byte) (value << 16 >> 24);
        buf[0] = (byte) (value << 24 >> 24);
        stream.write(buf);
    }

    public void writeShort(ByteArrayOutputStream stream, short value) throws IOException {
        // The short is widened to int before the shifts, so 0x0102 is written as 02 01, low byte
        // first.
        byte[] buf = new byte[2];
        buf[1] = (byte) (value << 16 >> 24);
        buf[0] = (byte) (value << 24 >> 24);
        stream.write(buf);
    }

    /**
     * Reads the header of a file as toBytes writes it: 16-bit PCM with the data right after the 44
     * bytes. Any other file (a compressed recording, another WAV layout) gives null.
     */
    public static WavHeader read(String path) throws IOException {
        byte[] bytes = new byte[44];
        try (FileInputStream in = new FileInputStream(path)) {
            // A file shorter than 44 bytes, or a read that returns fewer bytes, gives null.
            if (in.read(bytes) != 44) {
                return null;
            }
        }
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        WavHeader header = new WavHeader();
        // The four tags are compared byte against char at offsets 0, 8, 12 and 36.
        for (int i = 0; i < 4; i++) {
            if (bytes[i] != header.riffId[i] || bytes[8 + i] != header.waveId[i]
                    || bytes[12 + i] != header.fmtId[i] || bytes[36 + i] != header.dataId[i]) {
                return null;
            }
        }
        // Fields are read at the same offsets toBytes writes them: ints at 4, 16, 24, 28 and 40,
        // and shorts at 20, 22, 32 and 34.
        header.chunkSize = bb.getInt(4);
        header.subchunk1Size = bb.getInt(16);
        header.audioFormat = bb.getShort(20);
        header.numChannels = bb.getShort(22);
        header.sampleRate = bb.getInt(24);
        header.byteRate = bb.getInt(28);
        header.blockAlign = bb.getShort(32);
        header.bitsPerSample = bb.getShort(34);
        header.dataSize = bb.getInt(40);
        // A fmt chunk whose size is not 16 is refused, since the data tag and samples would then
        // not sit at 36 and 44.
        if (header.subchunk1Size != 16 || header.audioFormat != 1 || header.bitsPerSample != 16
                || header.numChannels < 1 || header.sampleRate <= 0) {
            return null;
        }
        return header;
    }

    /**
     * The PCM bytes after the header, cut to whole frames; a data size left at 0 (never patched)
     * means everything to the end of the file.
     */
    public static byte[] readData(String path, WavHeader header) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long length = file.length() - 44;
            // The header's size is used only when it is positive and smaller than the rest of the
            // file, so an oversized value cannot read past the end.
            if (header.dataSize > 0 && header.dataSize < length) {
                length = header.dataSize;
            }
            // Example: a 1047-byte stereo file with data size 0 leaves 1003 bytes, cut to 1000 for
            // 4-byte frames.
            byte[] data = new byte[(int) (length - length % (2 * header.numChannels))];
            file.seek(44);
            file.readFully(data);
            return data;
        }
    }
}
