/*
 * Holds the mod id and an SLF4J logger named after it, which the client initializer also uses;
 * common initialization only logs a line.
 */
package com.example.lookingatmod;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LookingAtMod implements ModInitializer {
    public static final String MOD_ID = "lookingatmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("LookingAt mod initialized.");
    }
}
