/*
 * Runs a server-tick loop against the world from server.method_30002(). After a randomized delay
 * it fires one of nine effects at a randomly chosen player: sounds, chat and sign messages, a
 * spawned entity, block and light removal, lightning on entities, and a teleport. On each tick,
 * init's handler picks a target with pickRandomPlayer and checks the static start flag. It then
 * rolls a per-tick chance that depends on time of day, dispatches to one effect method, and calls
 * Corrupt after every triggered effect. The static plrPos is written at the end of each tick after
 * start and read by teleport on a later tick.
 */
package bubble.scopophobia;

import bubble.scopophobia.blocks.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2379;
import net.minecraft.class_2508;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8242;
import net.minecraft.server.MinecraftServer;

public class CreepyEffects {

    /**
     * Becomes true once the opening message is sent, and nothing in this class sets it back, so
     * that message goes out at most once per class load.
     */
    private static boolean start = false;
    /**
     * Starts at (0, 0, 0) until the first tick after start writes it.
     */
    public static class_2338 plrPos = new class_2338(0, 0, 0);

    public static void init() {
        // Client-side: turn the brightness option down to zero
        class_310 client = class_310.method_1551();
        // Skipped when method_1551 gives null or field_1690 is unset, so the tick handler below is
        // still registered.
        if (client != null && client.field_1690 != null) {
            client.field_1690.method_42473().method_41748(0D);
        }
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Reduced modulo 24000 so the 12000 test below works on every day of the cycle, while
            // totalTime from method_8510 is used unreduced for the start delay.
            long time = server.method_30002().method_8532() % 24000;
            long totalTime = server.method_30002().method_8510();
            // Null when the world has no players, and then the whole tick does nothing, including
            // the plrPos update.
            class_1657 target = pickRandomPlayer(server.method_30002());
            if (target != null){
                if (!start) {

                    // The threshold is redrawn every tick as 6000 × (r + 0.1), between 600 and
                    // just under 6600. For example, r = 0.4 gives 3000, so start can flip once
                    // totalTime passes 600 and is certain past 6600.
                    if (totalTime >= 6000 * (Math.random() + 0.1)) {
                        SendMessage("theres no going back", target);
                        start = true;
                    }

                } else {
                    double chance;
                    // A time of day of 12000 or more uses five times the per-tick chance of earlier
                    // times. For example, 0.005 at 20 ticks per second averages one event every 10
                    // seconds.
                    if (time >= 12000) {
                        chance = 0.005;
                    } else {
                        chance = 0.001;
                    }
                    if (Math.random() < chance) {


                        // Math.random() is below 1, so the cast gives 0 to 8 with equal odds, one
                        // value per case below.
                        int random = (int) (Math.random() * 9);
                        switch (random) {
                            case 0:
                                Sound(server.method_30002(), target);
                                break;
                            case 1:
                                SpawnArmorStand(server.method_30002(), target);
                                break;
                            case 2:
                                SendMessage(getRandomMessage(), target);
                                break;
                            case 3:
                                RemoveLights(server.method_30002(), target);
                                break;
                            case 4:
                                RemoveBlock(server.method_30002(), target);
                                break;
                            case 5:
                                placeSign(server.method_30002(), target, getRandomSignMessage());
                                break;
                            case 6:
                                KillEntities(server.method_30002(), target.method_24515());
                                break;
                            case 7:
                                ChangeSign(server.method_30002(), getRandomSignMessage());
                                break;
                            case 8:
                                teleport(server, plrPos, target);
                                break;
                        }
                        // Runs after every triggered event, whichever case was picked.
                        Corrupt(server.method_30002(), target);

                        Scopophobia.LOGGER.info("Event");

                    }
                    // Stored after the switch, so case 8 on this tick used the value from an
                    // earlier tick. Because the target is re-picked every tick, that value may
                    // belong to a different player.
                    plrPos = target.method_24515();
                }
            }
        });
    }

    public static void Sound(class_3218 world, class_1657 plr){
        // Logs a warning instead of playing anything when world is null.
        if (world != null){
            // Offsets are 2r−1 in (−1, 1) rounded to −1, 0 or 1, placed one block above the player.
            class_2338 pos = plr.method_24515().method_10069((int) Math.round(2*Math.random() - 1), 1, (int) Math.round(2*Math.random() - 1));
            world.method_8396(null, pos, randomSoundEvent(), class_3419.field_15250, 0.25f, 1.0f);
        }else{Scopophobia.LOGGER.warn("World Is Null");}

    }
    /**
     * Finds the server-side player by method_5667 through the player list, and nothing moves if
     * plr is null or the lookup fails. When pos equals class_2338.field_10980, the player goes 100
     * above its current Y at the same X and Z. Otherwise it goes to pos's coordinates, and in both
     * cases the player's own method_36454 and method_36455 values are passed back unchanged.
     */
    public static void teleport(MinecraftServer server, class_2338 pos, class_1657 plr) {
        class_3222 serverplr = null;
        if (plr != null){
            serverplr = server.method_3760().method_14602(plr.method_5667());
        }

        if (serverplr != null) {
            if (pos.equals(class_2338.field_10980)) {

                serverplr.method_14251(
                        server.method_30002(),
                        serverplr.method_23317(),
                        serverplr.method_23318() + 100,
                        serverplr.method_23321(),
                        serverplr.method_36454(),
                        serverplr.method_36455()
                );
            }else{
                serverplr.method_14251(
                        server.method_30002(),
                        pos.method_10263(),
                        pos.method_10264(),
                        pos.method_10260(),
                        serverplr.method_36454(),
                        serverplr.method_36455()
                );
            }
        }

    }

    public static void SendMessage(String msg, class_1657 plr){
        plr.method_7353(class_2561.method_43470(msg), false);
    }

    /**
     * Scans a 31 × 31 × 31 cube centred on the player, 29,791 positions per call. It clears any
     * block whose type is one of the three class_2246 fields tested.
     */
    public static void RemoveLights(class_3218 world, class_1657 player) {
        class_2338 base = player.method_24515();
        // One mutable position is reused for every scanned cell instead of allocating a new one
        // per cell.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int dx = -15; dx <= 15; dx++) {
            for (int dy = -15; dy <= 15; dy++) {
                for (int dz = -15; dz <= 15; dz++) {
                    mutable.method_10103(base.method_10263() + dx, base.method_10264() + dy, base.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);
                    if (state.method_26204() == class_2246.field_10336 || state.method_26204() == class_2246.field_16541 || state.method_26204() == class_2246.field_10099) {
                        world.method_22352(mutable, false);
                    }
                }
            }
        }
    }
    /**
     * Replaces one block just under the surface near the player with ModBlocks.EMPTINESS.
     * Horizontal offsets are (int)(r × 50 − 25), which truncates toward zero: r = 0.1 gives −20,
     * and any r from 0.48 to 0.52 gives 0, so 0 is twice as likely as other offsets from −25 to
     * 24.
     */
    public static void Corrupt(class_3218 world, class_1657 plr) {

        class_2338 pos = plr.method_24515();

        // Offset the position slightly around the player
        pos = new class_2338((pos.method_10263() + (int) ((Math.random() * 50) - 25)), 0 , (pos.method_10260() + (int)((Math.random() * 50) - 25)));

        // Get surface
        pos = world.method_8598(class_2902.class_2903.field_13202, pos);

        // Go below surface
        pos = new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260());


        // Overwrites whatever block sits there without checking what it was.
        world.method_8501(pos, ModBlocks.EMPTINESS.method_9564());

        Scopophobia.LOGGER.info("Corruption at: {}", pos);
    }
    /**
     * Strikes and removes every non-player entity near the center in the whole world. Item entities
     * are skipped.
     */
    public static void KillEntities(class_3218 world, class_2338 center) {

        // Iterates a copy, as the loop spawns lightning and removes entities.
        List<class_1297> entities = new ArrayList<>();
        world.method_27909().forEach(entities::add);
        for (class_1297 entity : entities) {
            if (entity == null) continue;

            if (entity instanceof class_3222 || entity.method_5864() == class_1299.field_6052) {
                continue;
            }


            // An entity is hit only when the method_10262 value between its block position and
            // center is at most 625.
            double distance = entity.method_24515().method_10262(center);
            if (distance <= 625) {


                class_1538 lightning = class_1299.field_6112.method_5883(world);
                // If method_5883 returns null the entity is left alone, because removal only
                // follows a spawned strike.
                if (lightning != null) {
                    lightning.method_29495(entity.method_19538());
                    world.method_8649(lightning);

                    entity.method_5768();
                }
            }
        }
    }
    /**
     * Visits the 11 × 11 × 11 = 1331 positions around the player and clears each with probability
     * 0.1, about 133 per call, without checking the block type.
     */
    public static void RemoveBlock(class_3218 world, class_1657 player) {

        class_2338 base = player.method_24515();
        for (int dx = -5; dx <= 5; dx++) {
            for (int dy = -5; dy <= 5; dy++) {
                for (int dz = -5; dz <= 5; dz++) {

                    if (Math.random() < 0.1) {
                        world.method_22352(new class_2338(dx + base.method_10263(), dy + base.method_10264(), dz + base.method_10260()), false);
                    }
                }
            }
        }
    }
    /**
     * Builds the entity at the player's position, then method_23327 moves it to a random
     * horizontal offset within ±5 and 3 blocks up before method_8649 adds it.
     */
    public static void SpawnArmorStand(class_3218 world, class_1657 plr) {

        class_1531 stand = new class_1531(world, plr.method_23317(), plr.method_23318(), plr.method_23321());
        stand.method_6913(true);
        stand.method_5665(class_2561.method_43470(getRandomName()));
        stand.method_5880(true);
        // Only the middle component varies, from −45 to just under 45, and the other two stay 0.
        stand.method_6927(new class_2379(0, (float) Math.random()*90 - 45, 0));
        stand.method_23327(plr.method_23317() + (Math.random() * 10 - 5), plr.method_23318() + 3, plr.method_23321() + (Math.random() * 10 - 5));

        world.method_8649(stand);
    }
    public static void ChangeSign(class_3218 world, String message) {

        for (int dx = -5; dx <= 5; dx++) {
            for (int dy = -5; dy <= 5; dy++) {
                for (int dz = -5; dz <= 5; dz++) {

                    class_2586 be = world.method_8321(new class_2338(dx, dy, dz));
                    if (be instanceof class_2625 signBe) {
                            class_8242 text = new class_8242()
                                    .method_49857(0, class_2561.method_43470(""))
                                    .method_49857(1, class_2561.method_43470(message))
                                    .method_49857(2, class_2561.method_43470(""))
                                    .method_49857(3, class_2561.method_43470(""));
                        signBe.method_49840(text, true);
                    }
                }
            }
        }

    }
    /**
     * Offsets X and Z with method_39332(-15, 15) from the world random and lifts that spot to the
     * surface. It places a class_2246.field_10121 block whose class_2508.field_11559 value comes
     * from method_43048(16), then writes message to the second of four lines.
     */
    public static void placeSign(class_3218 world, class_1657 player, String message) {
        class_2338 playerPos = player.method_24515();
        class_2338 signPos = playerPos.method_10069(
                world.method_8409().method_39332(-15, 15),
                0,
                world.method_8409().method_39332(-15, 15)
        );

        // Move the sign up to the surface at that spot
        signPos = world.method_8598(class_2902.class_2903.field_13202, signPos);

        // Set the sign block state
        world.method_8501(signPos, class_2246.field_10121.method_9564().method_11657(
                class_2508.field_11559,
                world.method_8409().method_43048(16)
        ));

        class_2586 be = world.method_8321(signPos);
        // Text is written only when the placed block yields a class_2625 block entity at that
        // spot.
        if (be instanceof class_2625 signBe) {
                class_8242 text = new class_8242()
                        .method_49857(0, class_2561.method_43470(""))
                        .method_49857(1, class_2561.method_43470(message))
                        .method_49857(2, class_2561.method_43470(""))
                        .method_49857(3, class_2561.method_43470(""));
            signBe.method_49840(text, true);
        }
    }

    /**
     * Rebuilds a four-element list on every call, and (int)(r × 4) gives an index from 0 to 3 with
     * equal odds.
     */
    public static class_3414 randomSoundEvent() {
        ArrayList<class_3414> sounds = new ArrayList<>();
        sounds.add(class_3417.field_14573);
        sounds.add(class_3417.field_14808);
        sounds.add(class_3417.field_15115);
        sounds.add(class_3417.field_14664);

        return sounds.get((int)(Math.random()*sounds.size()));
    }
    /**
     * Returns one of 25 fixed strings with equal odds, using the same index scheme as
     * randomSoundEvent.
     */
    public static String getRandomName(){
        ArrayList<String> names = new ArrayList<>();
        names.add("rr7UO(>");
        names.add("o\"1,XTa");
        names.add("FPig6?/");
        names.add("Mv>a1`Z");
        names.add("Weg<I\"7");
        names.add("H|7H<dg");
        names.add(")lO3{nK");
        names.add("hA*+8fI");
        names.add("9/+tXKt");
        names.add("f\"1AsK;");
        names.add("=Z@5r!v");
        names.add("m*}7Q`x");
        names.add("]p2#nEV");
        names.add("~dL4>u%");
        names.add("vG^/3\"b");
        names.add("c@J{9=k");
        names.add("T$w0[z&");
        names.add("L+<8*rO");
        names.add("eQ6}uM?");
        names.add("|aB:7$x");
        names.add("`F#5_Lm");
        names.add("u1&@Z\"q");
        names.add("X=3tC!]");
        names.add("oY>v*2(");
        names.add("n%K#pL~");

        return names.get((int)(Math.random()*names.size()));
    }
    /**
     * Returns one of 23 fixed chat lines with equal odds.
     */
    public static String getRandomMessage(){
        ArrayList<String> messages = new ArrayList<>();
        messages.add("HSJKFhasjkfjkasdhfjkASfjkaFjkasdBfksdbfghjksd");
        messages.add("KEEP EXISTING");
        messages.add("THEYRE ALL HERE");
        messages.add("WHY DID YOU LOOK");
        messages.add("DONT STOP RUNNING");
        messages.add("THIS IS NOT A BUG");
        messages.add("IT SEES YOU");
        messages.add("YOU LET IT IN");
        messages.add("DON\u2019T WAKE IT UP");
        messages.add("ASDLKJ!@#KJSDH");
        messages.add("\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588");
        messages.add("???");
        messages.add("YOU HEAR IT BREATHING");
        messages.add("IM IN THE CODE");
        messages.add("HE'S WATCHING FROM THE LOGS");
        messages.add("ERROR404_ENTITY_NOT_REMOVED");
        messages.add("YOU'RE IN THE WRONG SEED");
        messages.add("THEY LIED TO YOU");
        messages.add("ITS NOT SAFE ANYMORE");
        messages.add("LOOK BEHIND THE CHUNKS");
        messages.add("YOUR SAVE IS NEXT");
        messages.add("I LEFT SOMETHING IN YOUR WORLD");
        messages.add("WHAT VERSION IS THIS AGAIN?");

        return messages.get((int)(Math.random()*messages.size()));
    }
    /**
     * Returns one of 24 fixed sign lines with equal odds, shared by placeSign and ChangeSign.
     */
    public static String getRandomSignMessage(){
        ArrayList<String> msg = new ArrayList<>();
        msg.add("nice house");
        msg.add("im watching");
        msg.add("im hiding");
        msg.add("you cant run");
        msg.add(":)");
        msg.add("behind you");
        msg.add("don't turn around");
        msg.add("i saw that");
        msg.add("too late");
        msg.add("you left door open");
        msg.add("it\u2019s cold in here");
        msg.add("stop moving");
        msg.add("closer than you think");
        msg.add("i\u2019m not alone");
        msg.add("neither are you");
        msg.add("where are you going?");
        msg.add("it's already here");
        msg.add("run");
        msg.add("not fast enough");
        msg.add("can't hide forever");
        msg.add("the shadows remember");
        msg.add("i liked your face");
        msg.add("you blinked");
        msg.add("it blinks too");

        return msg.get((int)(Math.random()*msg.size()));
    }

    public static class_1657 pickRandomPlayer(class_3218 world) {
        // Use the ServerWorld method which returns List<ServerPlayerEntity>
        List<class_3222> players = world.method_18456();
        // init checks for this null before using the result.
        if (players.isEmpty()) return null;
        // Pick using the world's random
        return players.get(world.method_8409().method_43048(players.size()));
    }
}
