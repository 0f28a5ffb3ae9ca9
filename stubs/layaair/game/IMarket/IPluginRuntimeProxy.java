// Stand-in for the LayaAir engine's question to its host: the engine asks, the host answers.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    Object getValue(String key);
}
