/*
 * Handles the spawn-check event by forcing ALLOW for eight listed entity classes and leaving
 * DEFAULT for all others. Each check only ever raises the result to ALLOW, so the order of checks
 * and any overlap between them change nothing.
 */
package com.velsatec.common;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SpawnCheck {

    @SubscribeEvent
    public Event.Result onCheckSpawnEvent(LivingSpawnEvent.CheckSpawn event) {
        // Stays DEFAULT unless an entity matches one of the checks below.
        Event.Result result = Event.Result.DEFAULT;
        Entity entity = event.getEntity();

        if (entity instanceof GriseusEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof ChameleonEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof IguanaEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof KomodoEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof LaceEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof PerentieEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof SalvadoriiEntity) {
            result = Event.Result.ALLOW;
        }

        if (entity instanceof SavannaEntity) {
            result = Event.Result.ALLOW;
        }

        // The result is set on the event and also returned, so both carry the same ALLOW or
        // DEFAULT.
        event.setResult(result);

        return result;
    }

}
