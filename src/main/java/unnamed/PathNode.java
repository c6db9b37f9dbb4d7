/*
 * Wraps one androidx path node; toPath unwraps an array of them and replays them into an android
 * Path.
 */
package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * One command of SVG path data.
 */
public final class PathNode {
    public final PathParser.PathDataNode node;

    public PathNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    public static void toPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode[] parsed = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            parsed[i] = nodes[i].node;
        }
        // Commands are added to path in array order, after whatever the path already holds.
        PathParser.PathDataNode.nodesToPath(parsed, path);
    }
}
