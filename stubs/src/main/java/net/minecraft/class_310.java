// 替身：Minecraft 1.21.1 的游戏客户端，不是游戏本身。字段由启动器或测试摆好。
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public class_636 field_1761;
    public class_437 field_1755;
    public class_315 field_1690;
    /**
     * Writable here so a test can point it elsewhere; the game's field is final.
     */
    public File field_1697;
    /** 模组对游戏的每次调用，按先后一行一条 */
    public final List<String> record = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }
}
