// Stand-in for Media3's AudioProcessor.UnhandledAudioFormatException (Media3 is not served): a
// processor can't take the input format.
package unnamed;

public final class bp extends Exception {
    public final zo inputAudioFormat;

    public bp(zo inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
