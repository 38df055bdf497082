package feedback;

/**
 * The scanner's feedback on a decoded result (sound, vibration). ResultObserver takes its lock
 * while it hands a result on, so feedback and hand-over do not interleave.
 */
public class ScanFeedback {
}
