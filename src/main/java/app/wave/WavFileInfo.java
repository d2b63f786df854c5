package app.wave;

/**
 * Header fields of a PCM wave stream. A new instance describes a valid empty stream: 44.1 kHz,
 * 16-bit mono, no data bytes.
 */
public class WavFileInfo {
	public int chunkSize = 36;
	public int numChannels = 1;
	public int sampleRate = 44100;
	public int numBytesPerSecond = 88200;
	public int bitsPerSample = 16;
	public long subChunk2Size = 0;
}
