// Stand-in for the media engine's subtitle parser.
package subtitle;

public interface SubtitleParser {
}
