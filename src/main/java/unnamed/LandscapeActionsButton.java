/*
 * Round button that launches an open-actions block for the current landscape when clicked, logging
 * an analytics event if a tracker exists. While on stage it listens to the landscape model's
 * switch signal and recomputes its visibility on every switch. Adding and removing from the stage
 * both reach the model through the host controller's screen host.
 */
package unnamed;

import rs.core.event.Event;
import yo.lib.mp.model.landscape.LandscapeActions;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeManifest;

public final class LandscapeActionsButton extends UiButton {
    public final ScreenHost host;
    public final String buttonStyle;

    public LandscapeActionsButton(ScreenHost screenHost) {
        this.host = screenHost;
        setInteractive(true);
        stateFlag = true;
        setSkinSource(screenHost.getController().getSkinSource());
        setImage(AppResources.getInstance().getUiAtlas().getTexture("smile"));
        this.buttonStyle = "round-button";
    }

    @Override
    public final String getButtonStyle() {
        return this.buttonStyle;
    }

    @Override
    public final void onButtonClick() {
        EventTracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent("landscape_actions_button_action", null);
        }
        LandscapeController landscape = ((ScreenHost) this.host.getController().screenHost).landscapeController;
        TaskScope scope = landscape.getScope();
        // The block is launched in the landscape controller's task scope, not in one owned by the
        // button.
        OpenActionsBlock action = new OpenActionsBlock(5, landscape, null);
        ((TaskScopeImpl) scope).launch(action);
    }

    public final void onLandscapeSwitch(Event event) {
        updateVisibility();
    }

    // Shown only when the current landscape offers action categories.
    public final void updateVisibility() {
        ScreenHost screenHost = this.host;
        LandscapeInfo info = ((ScreenHost) screenHost.getController().screenHost).getLandscapeModel().landscape.info;
        LandscapeManifest manifest;
        LandscapeActions actions;
        if (info != null && (manifest = info.getManifest()) != null) {
            actions = manifest.getActions();
        } else {
            actions = null;
        }
        // Besides at least one category, visibility needs UI mode 0 and a landscape display mode
        // other than 2; a landscape without info, manifest or actions hides the button.
        setVisible(actions != null && actions.getCategories().length != 0 && screenHost.getController().uiMode == 0 && screenHost.landscapeController.displayMode != 2);
    }

    @Override
    public final void doStageAdded() {
        super.doStageAdded();
        EventSignal switchSignal = ((ScreenHost) this.host.getController().screenHost).getLandscapeModel().switchSignal;
        // A new reference object wraps onLandscapeSwitch here, and removal builds its own with the
        // same target and method.
        LandscapeSwitchReference listener = new LandscapeSwitchReference(1, this, LandscapeActionsButton.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 19);
        switchSignal.add(listener);
        updateVisibility();
    }

    @Override
    public final void doStageRemoved() {
        super.doStageRemoved();
        EventSignal switchSignal = ((ScreenHost) this.host.getController().screenHost).getLandscapeModel().switchSignal;
        LandscapeSwitchReference listener = new LandscapeSwitchReference(1, this, LandscapeActionsButton.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 20);
        switchSignal.remove(listener);
    }
}
