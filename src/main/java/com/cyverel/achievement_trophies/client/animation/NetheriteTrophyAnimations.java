/*
 * Holds one prebuilt keyframe animation, CLICK_ARMOR, created once as a static constant when the
 * class is initialised and shared by every user. It drives the parts named "chestplate" and
 * "head", each through four keyframes at 0, 0.0417, 0.0833 and 0.125. The value leaves zero, holds
 * its peak across the middle pair (7.5 on the chestplate's second component, 0.5 on the head's),
 * and is back at zero by 0.125, so the last half of the 0.25 length stays at rest. Every keyframe
 * uses the same interpolation mode.
 */
package com.cyverel.achievement_trophies.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Netherite Trophy Model의 애니메이션 정의
 * 아머 클릭 시 chestplate와 head가 잠깐 움직였다가 돌아오는 애니메이션
 */
public final class NetheriteTrophyAnimations {
    /**
     * Private and empty so the class can't be instantiated; it only serves the static constant.
     */
    private NetheriteTrophyAnimations() {
    }

    /**
     * 아머 클릭 애니메이션 (chestplate, head)
     * Length: 0.25초
     */
    public static final AnimationDefinition CLICK_ARMOR = AnimationDefinition.Builder.m_232275_(0.25f) // Length
            // Chestplate 애니메이션
            .m_232279_("chestplate", new AnimationChannel(
                    AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0.0f, 7.5f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_)))

            // Head 애니메이션
            .m_232279_("head", new AnimationChannel(
                    AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.0417f, KeyframeAnimations.m_253126_(0.0f, 0.5f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.0833f, KeyframeAnimations.m_253126_(0.0f, 0.5f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
}
