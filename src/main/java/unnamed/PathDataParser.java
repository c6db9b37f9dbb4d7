package unnamed;

import androidx.core.graphics.PathParser;

/**
 * Parses SVG path data with androidx PathParser and wraps each resulting node in a PathNode, one
 * for one and in order.
 */
public final class PathDataParser {
    private PathDataParser() {
    }

    public static PathNode[] parseNodes(String pathData) {
        PathParser.PathDataNode[] parsed = PathParser.createNodesFromPathData(pathData);
        PathNode[] nodes = new PathNode[parsed.length];
        for (int i = 0; i < parsed.length; i++) {
            nodes[i] = new PathNode(parsed[i]);
        }
        return nodes;
    }
}
