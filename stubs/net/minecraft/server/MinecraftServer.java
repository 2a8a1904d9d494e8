// Stand-in for Minecraft's server: runs each task at once, as the server thread would.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) {
        task.run();
    }
}
