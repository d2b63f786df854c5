/*
 * Captures 44.1 kHz mono 16-bit audio on a background thread in 2048-byte chunks and tests each
 * chunk for a whistle. startRecording opens the recorder and starts AudioReader, whose loop reads
 * while the recording flag is set; stopRecording clears that flag and releases the recorder, and
 * the loop ends at its next check. detectWistle accepts a chunk only when the mean spectrum level,
 * the spread of the strongest last-frame values, the zero-crossing count and the peak frequency
 * all fall within fixed ranges. On a hit it vibrates or blinks the torch according to preferences
 * when a listener is set, then notifies MainActivityMy.
 */
package app.whistle;

import android.app.Service;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import app.prefs.Prefs;
import app.stats.PercentileSelector;
import app.ui.TorchController;
import app.wave.PcmDecoder;
import app.wave.WavFileInfo;
import app.wave.spectrum.SpectrogramBuilder;

import com.selrator.findphonebywhistle.MainActivityMy;
import com.selrator.findphonebywhistle.service.RunningService;

import java.util.concurrent.atomic.AtomicBoolean;

public class WistleRecorder {
	public Thread recordingThread = null;
	public static String tag = "RecordingManager";
	/**
	 * Twice the platform minimum buffer for this rate and format, computed once when the class
	 * loads.
	 */
	public final static int bufferSize = AudioRecord.getMinBufferSize(44100,
			AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
	/**
	 * 2048 bytes are 1024 16-bit samples, a power of two; detectWistle rejects any chunk whose
	 * sample count is not a power of two.
	 */
	public int chunkSize = 2048;

	public interface WistleListener {
	}

	public WistleListener listener = null;

	/**
	 * Shared between the calling thread and the reading thread; clearing it ends the read loop.
	 */
	public final AtomicBoolean recording = new AtomicBoolean(false);
	public AudioRecord audioRecord = null;
	public Context context;

	public WistleRecorder(Context context) {
		this.context = context;
	}

	public void startRecording() {
		// The shared running flag is raised before the recorder exists, then lowered again in both
		// failure paths and in stopRecording.
		RunningServiceStarter.running.set(true);
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
				44100, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		try {
			// AudioRecord.startRecording throws IllegalStateException on a recorder that did not
			// initialize; both catch blocks then release the recorder through stopRecording.
			audioRecord.startRecording();
			recording.set(true);
			recordingThread = new Thread(new AudioReader(), "Recording Thread");
			recordingThread.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			stopRecording();
			RunningServiceStarter.running.set(false);
		} catch (Exception e) {
			e.printStackTrace();
			stopRecording();
			RunningServiceStarter.running.set(false);
		}
	}

	/**
	 * Returns early when no recorder exists, so calls after the first only lower running. The
	 * reading thread is not joined here; it sees the cleared flag on its own.
	 */
	public void stopRecording() {
		RunningServiceStarter.running.set(false);
		if (null == audioRecord) {
			return;
		}
		recording.set(false);
		// stop throws on a recorder that did not initialize; release still runs.
		if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
			audioRecord.stop();
		}
		audioRecord.release();
		audioRecord = null;
		recordingThread = null;
	}

	public class AudioReader implements Runnable {
		public final void detectWistle(AudioRecord audioRecord, byte[] data) {
			int wsrate = audioRecord.getSampleRate();
			int bitDepth = 0;

            if (audioRecord.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT)
                bitDepth = 16;
            else if (audioRecord.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT)
                bitDepth = 8;
			Log.e(tag, "DetectorThread: " + bitDepth);

			WavFileInfo wfi = new WavFileInfo();
			wfi.numChannels = 1;
			wfi.bitsPerSample = bitDepth;
			long numSamples = wfi.subChunk2Size;
			int newSize = (int) (numSamples * wsrate / wfi.sampleRate);
			if ((wfi.bitsPerSample / 8) % 2 == 0 && newSize % 2 != 0)
				newSize = newSize + 1;
			// The header takes the recorder's real rate: 44100 Hz at 16 bits gives 88200 bytes per
			// second.
			wfi.sampleRate = wsrate;
			wfi.numBytesPerSecond = wsrate * wfi.bitsPerSample / 8;
			wfi.chunkSize = 36 + newSize;
			wfi.subChunk2Size = newSize;

			int ButtomFrequency = 100;
			int TopFrequency = 10000;
			double MaxRms = 100000;
			double MinRms = 100;
			double MinTopFrequencyRms = 0.1f;
			double MaxTopFrequencyRms = 1f;
			int MinZeroCrossingCount = 50;
			int MaxZeroCrossingCount = 200;
			double MinPeakTopFrequency = 600;
			double MaxPeakTopFrequency = Double.MAX_VALUE;

			if (wfi.numChannels != 1) {
				System.err.println("DetectionAPI supports mono Wav only");
				wfi = null;
			}

			boolean isWistle = false;
			// A 2048-byte chunk gives 1024 samples, and bitCount 1 confirms a power of two.
			int numberOfSamples = data.length / (wfi.bitsPerSample / 8);
			if (numberOfSamples > 0 && Integer.bitCount(numberOfSamples) == 1) {

				int halfNumberOfSamples = numberOfSamples / 2;
				// Bin width is half the sample rate over half the samples: 22050 / 512 ≈ 43.07 Hz,
				// so 100 Hz falls in bin 2 and 10 kHz in bin 232, and fsItoP holds 231 bins.
				double deltaF = (wfi.sampleRate / 2.0) / halfNumberOfSamples;
				int bottomFftSample = (int) (ButtomFrequency / deltaF);

				PcmDecoder decoder = new PcmDecoder(wfi, data);
				short[] waveData = decoder.getSamples();

				SpectrogramBuilder spectrogramBuilder = new SpectrogramBuilder(decoder,
						numberOfSamples, 0);
				double[][] Spectrogram = spectrogramBuilder.spectrogram;

				double[] fsample = Spectrogram[0];
				double[] fsItoP = new double[(int) (TopFrequency / deltaF) - bottomFftSample + 1];

				System.arraycopy(Spectrogram[0], (int) (ButtomFrequency / deltaF), fsItoP, 0,
						fsItoP.length);
				if (fsItoP.length <= fsample.length) {

					// Check amplitude
					double RmsATD = 0;
					// The mean of the first frame's values must lie in (100, 100000]; a chunk
					// outside that range ends the check here.
					for (int i = 0; i < fsample.length; i++) {
						RmsATD += fsample[i];
					}
					RmsATD = RmsATD / fsample.length;
					if (RmsATD > MinRms && RmsATD <= MaxRms) {
						double max = Double.MIN_VALUE;
						double min = Double.MAX_VALUE;

						// Here we normalize data
						for (int i = 0; i < Spectrogram.length; i++) {
							for (int j = 0; j < Spectrogram[i].length; j++) {
								if (Spectrogram[i][j] > max) {
									max = Spectrogram[i][j];
								} else if (Spectrogram[i][j] < min) {
									min = Spectrogram[i][j];
								}
							}
						}
						if (min == 0) {
							min = 0.00000000001f;
						}
						// Each value becomes log10(v/min)/log10(max/min), which sends min to 0 and
						// max to 1; for min 1 and max 1000, a value of 10 becomes 1/3. Values
						// below 1e-11 are set to 0.
						double range = Math.log10(max / min);
						for (int i = 0; i < Spectrogram.length; i++) {
							for (int j = 0; j < Spectrogram[i].length; j++) {
								if (Spectrogram[i][j] < 0.00000000001f) {
									Spectrogram[i][j] = 0;
								} else {
									Spectrogram[i][j] = Math.log10(Spectrogram[i][j] / min) / range;
								}
							}
						}

						// Collect the strongest values of the last spectrogram frame
						double[] ArrForTopFrequencyCheck = new double[10];
						PercentileSelector selector = new PercentileSelector();

						// Uses at most 10 values of the last frame. For a 512-value frame,
						// position 502 after select gives the threshold, and the loop then
						// collects up to 10 values at or above it.
						int selectmaxerms = ArrForTopFrequencyCheck.length > Spectrogram[Spectrogram.length
								- 1].length
								? Spectrogram[Spectrogram.length - 1].length
								: ArrForTopFrequencyCheck.length;
						int selectrmsloc = Spectrogram[Spectrogram.length - 1].length
								- selectmaxerms;
						selector.select(Spectrogram[Spectrogram.length - 1], 0,
								Spectrogram[Spectrogram.length - 1].length - 1, selectrmsloc);
						int ind = 0;
						double newselectrms = Spectrogram[Spectrogram.length - 1][selectrmsloc];
						for (int i = 0; i < Spectrogram[Spectrogram.length - 1].length; i++) {
							if (Spectrogram[Spectrogram.length
									- 1][i] >= newselectrms) {
								ArrForTopFrequencyCheck[ind++] = Spectrogram[Spectrogram.length - 1][i];
								if (ind >= ArrForTopFrequencyCheck.length)
									break;
							}
						}
						double Top10FrequencyAvg = 0;
						for (int i = 0; i < ArrForTopFrequencyCheck.length; i++) {
							Top10FrequencyAvg = Top10FrequencyAvg + ArrForTopFrequencyCheck[i];
						}
						// Mean and deviation divide by all 10 slots; slots left unfilled in a
						// shorter frame count as 0.
						Top10FrequencyAvg = Top10FrequencyAvg / ArrForTopFrequencyCheck.length;

						double standardDeviation = Double.NaN;
						if (ArrForTopFrequencyCheck.length > 0) {
							double sqsum = 0;
							for (int i = 0; i < ArrForTopFrequencyCheck.length; i++) {
								sqsum += Math.pow(
										ArrForTopFrequencyCheck[i] - Top10FrequencyAvg, 2);
							}
							standardDeviation = Math.sqrt(sqsum / ArrForTopFrequencyCheck.length);
						}

						// Check for top frequencies
						if (standardDeviation >= MinTopFrequencyRms && standardDeviation <= MaxTopFrequencyRms) {

							// Counts sign changes between neighbouring samples. A pure tone over
							// 1024 samples (about 23.2 ms) meets the 50–200 range from roughly
							// 1.08 kHz to 4.3 kHz.
							int sampleLengthforZC = waveData.length - 1;
							int ZeroCrossingCountInfo = 0;
							for (int i = 0; i < sampleLengthforZC; i++) {
								if ((waveData[i] >= 0 && waveData[i + 1] < 0)
										|| (waveData[i] < 0 && waveData[i + 1] >= 0)) {
									ZeroCrossingCountInfo++;

								}
							}
							if (ZeroCrossingCountInfo >= MinZeroCrossingCount
									&& ZeroCrossingCountInfo <= MaxZeroCrossingCount) {

								double peakTopFrequency = Integer.MIN_VALUE;
								int peakTopFrequencyLoc = 0;
								for (int i = 0; i < fsItoP.length; i++) {
									if (fsItoP[i] > peakTopFrequency) {
										peakTopFrequency = fsItoP[i];
										peakTopFrequencyLoc = i;
									}
								}
								// The peak index counts from the 100 Hz bin of fsItoP and is
								// multiplied by deltaF; index 20 gives about 861 Hz, which passes
								// the 600 Hz floor.
								double peakRmsLoc = peakTopFrequencyLoc * deltaF;
								if (peakRmsLoc >= MinPeakTopFrequency
										&& peakRmsLoc <= MaxPeakTopFrequency) {
									isWistle = true;
								}
							}
						}
					}
				} else {
					System.err.println("is error: the wave needed to be higher sample rate");
				}
			} else {
				System.out.println("The sample size must be a power of 2");
			}

			if (isWistle) {
				WistleListener listener = WistleRecorder.this.listener;
				if (listener != null) {
					// The listener must be a RunningService, or this cast throws. Both preferences
					// default to false, and a torch failure is caught so that
					// handleWhistleDetected still runs.
					Service service = (RunningService) listener;
					Log.e("RunningService", "onWistleDetect: -=-=--=-=--=-=--=-=--=-=--=-=--=-=--=-=--=-=--=-=---");
					if (Prefs.getBoolean(service.getBaseContext(), "Vibrate", false)) {
						MainActivityMy.vibrateDevice(service);
					}
					if (Prefs.getBoolean(service.getBaseContext(), "flashBlink", false)) {
						try {
							TorchController.getInstance(service).blinkTorch(service.getMainLooper());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				Log.e(tag, "checkForWistleSound:---------------------------------------------------------------- ");
				// Runs on every detection, whether or not a listener is set.
				MainActivityMy.handleWhistleDetected(WistleRecorder.this.context);
			} else {
				Log.e(tag, "checkForWistleSound: ");
			}
		}

		@Override
		public void run() {
			try {
				while (recording.get()) {
					// stopRecording from another thread may already have nulled the field; calling
					// it here clears recording, so continue ends the loop.
					if (audioRecord == null) {
						stopRecording();
						continue;
					}
					// A local copy keeps this pass using one object even if the field is nulled at
					// the same time.
					AudioRecord audio = audioRecord;
					byte[] data = new byte[chunkSize];
					int n = 0;
					if (audio != null) {
						n = audio.read(data, 0, chunkSize);
					} else {
						data = null;
					}

					if (data == null) {
						stopRecording();
						continue;
					}
					// Stopped during this pass: the read may have failed on the released recorder.
					if (!recording.get()) {
						break;
					}

					// Detection runs before the n < 0 check, so the chunk from a failed read is
					// analyzed first and the error is thrown afterwards.
					detectWistle(audio, data);

					if (n < 0) {
						stopRecording();
						throw new RuntimeException("Reading of audio buffer failed: " +
								getBufferReadFailureReason(n));
					}

				}
			} catch (Exception e) {
				// Every failure, including the read error, is rethrown wrapped and ends the thread
				// uncaught.
				throw new RuntimeException("Writing of recorded audio failed", e);
			}
		}
	}

	/**
	 * Maps AudioRecord read error codes to their constant names; any other code is reported as
	 * Unknown with its number.
	 */
	private String getBufferReadFailureReason(int errorCode) {
		switch (errorCode) {
			case AudioRecord.ERROR_INVALID_OPERATION:
				return "ERROR_INVALID_OPERATION";
			case AudioRecord.ERROR_BAD_VALUE:
				return "ERROR_BAD_VALUE";
			case AudioRecord.ERROR_DEAD_OBJECT:
				return "ERROR_DEAD_OBJECT";
			case AudioRecord.ERROR:
				return "ERROR";
			default:
				return "Unknown (" + errorCode + ")";
		}
	}
}
