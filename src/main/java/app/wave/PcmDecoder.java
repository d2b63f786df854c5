package app.wave;

/**
 * Turns the bytes of 16-bit little-endian mono PCM into samples.
 */
public class PcmDecoder {
	public final WavFileInfo info;
	public final byte[] data;

	public PcmDecoder(WavFileInfo info, byte[] data) {
		this.info = info;
		this.data = data;
	}

	public short[] getSamples() {
		short[] samples = new short[data.length / 2];
		for (int i = 0; i < samples.length; i++) {
			samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
		}
		return samples;
	}
}
